/*
 * Immutable JSON body that carries a single activation token under the activationToken key.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ActivationRequest {
  private final String activationToken;

	@JsonCreator
  public ActivationRequest(@JsonProperty("activationToken") String activationToken) {
    this.activationToken = activationToken;
  }

  /**
   * The annotation is needed because this accessor lacks a get prefix. It also sets the key used
   * when the object is written.
   */
  @JsonProperty("activationToken") public String activationToken() {
    return activationToken;
  }
}
