/*
 * Immutable JSON body for the email sign-in call. It carries an email address, a hash string and a
 * push token.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EmailSignInRequest {
  private final String emailAddress;
  private final String hash;
  private final String pushToken;

	@JsonCreator
  public EmailSignInRequest(@JsonProperty("emailAddress") String emailAddress, @JsonProperty("hash") String hash, @JsonProperty("pushToken") String pushToken) {
    this.emailAddress = emailAddress;
    this.hash = hash;
    this.pushToken = pushToken;
  }

  /**
   * Each accessor is annotated because Jackson would not treat a method without a get prefix as a
   * property. The annotation also fixes the key name.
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
}
