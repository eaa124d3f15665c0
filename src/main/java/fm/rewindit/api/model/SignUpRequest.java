/*
 * Immutable JSON body for the sign-up call. It carries a username, an email address, a hash, a
 * salt and a push token.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SignUpRequest {
  private final String username;
  private final String emailAddress;
  private final String hash;
  private final String salt;
  private final String pushToken;

	@JsonCreator
  public SignUpRequest(@JsonProperty("username") String username, @JsonProperty("emailAddress") String emailAddress, @JsonProperty("hash") String hash, @JsonProperty("salt") String salt, @JsonProperty("pushToken") String pushToken) {
    this.username = username;
    this.emailAddress = emailAddress;
    this.hash = hash;
    this.salt = salt;
    this.pushToken = pushToken;
  }

  /**
   * Each accessor is annotated so that Jackson writes it under the given key despite the missing
   * get prefix.
   */
  @JsonProperty("emailAddress") public String emailAddress() {
    return emailAddress;
  }

  @JsonProperty("hash") public String hash() {
    return hash;
  }

  @JsonProperty("pushToken") public String pushToken() {
    return pushToken;
  }

  @JsonProperty("salt") public String salt() {
    return salt;
  }

  @JsonProperty("username") public String username() {
    return username;
  }
}
