/*
 * Immutable JSON body for FacebookLinker's call, holding one token under the linkWithFacebookToken
 * key.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class FacebookLinkRequest {
  private final String linkWithFacebookToken;

	@JsonCreator
  public FacebookLinkRequest(@JsonProperty("linkWithFacebookToken") String linkWithFacebookToken) {
    this.linkWithFacebookToken = linkWithFacebookToken;
  }

  @JsonProperty("linkWithFacebookToken") public String linkWithFacebookToken() {
    return linkWithFacebookToken;
  }
}
