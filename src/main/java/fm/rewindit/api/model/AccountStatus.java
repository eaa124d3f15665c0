/*
 * Immutable result of push registration, read from JSON: an activation flag, the User, and a
 * Session stored under the facebook key.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AccountStatus {
	private final boolean isActivated;
	private final User user;
	private final Session facebook;

	@JsonCreator
	public AccountStatus(@JsonProperty("isActivated") boolean isActivated, @JsonProperty("user") User user, @JsonProperty("facebook") Session facebook) {
		this.isActivated = isActivated;
		this.user = user;
		this.facebook = facebook;
	}

	public boolean isActivated() {
		return isActivated;
	}

	public User getUser() {
		return user;
	}

	public Session getFacebook() {
		return facebook;
	}
}
