/*
 * Holds an access token and a user id read from JSON. Only the access token has an accessor.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Session {
	private String accessToken;
	private String userId;

	@JsonCreator
	public Session(@JsonProperty("accessToken") String accessToken, @JsonProperty("userId") String userId) {
		this.accessToken = accessToken;
		this.userId = userId;
	}

	public String getAccessToken() {
		return accessToken;
	}
}
