/*
 * Immutable JSON body carrying one username under the username key.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UsernameRequest {
  private final String username;

	@JsonCreator
  public UsernameRequest(@JsonProperty("username") String username) {
    this.username = username;
  }

  @JsonProperty("username") public String username() {
    return username;
  }
}
