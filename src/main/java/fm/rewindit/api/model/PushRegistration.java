/*
 * Immutable JSON body that PushRegistrar sends. It is made of a token, a user id, an application
 * id and a push token.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PushRegistration {
  private final String token;
  private final String userId;
  private final String applicationId;
  private final String pushToken;

  /**
   * Under Jackson's default settings, a key missing from the JSON leaves the matching field null
   * rather than failing.
   */
  @JsonCreator
  public PushRegistration(@JsonProperty("token") String token, @JsonProperty("userId") String userId, @JsonProperty("applicationId") String applicationId,
      @JsonProperty("pushToken") String pushToken) {
    this.token = token;
    this.userId = userId;
    this.applicationId = applicationId;
    this.pushToken = pushToken;
  }

  /**
   * The annotated accessors supply the keys written out. They are needed because none of these
   * methods has a get prefix.
   */
  @JsonProperty("applicationId") public String applicationId() {
    return applicationId;
  }

  @JsonProperty("pushToken") public String pushToken() {
    return pushToken;
  }

  @JsonProperty("token") public String token() {
    return token;
  }

  @JsonProperty("userId") public String userId() {
    return userId;
  }
}
