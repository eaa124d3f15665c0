/*
 * Immutable JSON value holding salt, hash and reset-password token strings. Both reading and
 * writing use the same three keys.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PasswordCredentials {
  private final String salt;
  private final String hash;
  private final String resetPasswordToken;

	@JsonCreator
  public PasswordCredentials(@JsonProperty("salt") String salt, @JsonProperty("hash") String hash, @JsonProperty("resetPasswordToken") String resetPasswordToken) {
    this.salt = salt;
    this.hash = hash;
    this.resetPasswordToken = resetPasswordToken;
  }

  /**
   * The key names come from these annotations and the constructor's annotations, not from the
   * method names or the order of declaration.
   */
  @JsonProperty("hash") public String hash() {
    return hash;
  }

  @JsonProperty("resetPasswordToken") public String resetPasswordToken() {
    return resetPasswordToken;
  }

  @JsonProperty("salt") public String salt() {
    return salt;
  }
}
