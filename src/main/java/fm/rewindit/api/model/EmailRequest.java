/*
 * Immutable JSON body holding one email address, read and written under the emailAddress key.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EmailRequest {
  private final String emailAddress;

	@JsonCreator
  public EmailRequest(@JsonProperty("emailAddress") String emailAddress) {
    this.emailAddress = emailAddress;
  }

  @JsonProperty("emailAddress") public String emailAddress() {
    return emailAddress;
  }
}
