/*
 * Immutable user record read from JSON: an id, a token, a username, push settings under the
 * preferences key, and a list of Subscription2 entries.
 */
package fm.rewindit.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import fm.rewindit.api.preferences.model.PushSettings;
import fm.rewindit.api.subscription3.Subscription2;

import java.util.List;

public class User {
	private final String id;
	private final String token;
	private final String username;
	private final PushSettings preferences;
	private final List<Subscription2> subscriptions;

	@JsonCreator
	public User(@JsonProperty("id") String id, @JsonProperty("token") String token, @JsonProperty("username") String username, @JsonProperty("preferences") PushSettings preferences, @JsonProperty("subscriptions") List<Subscription2> subscriptions) {
		this.id = id;
		this.token = token;
		this.username = username;
		this.preferences = preferences;
		// The list is stored as passed in, not copied, so getSubscriptions returns that same list
		// and changes through either reference are visible to both.
		this.subscriptions = subscriptions;
	}

	public String getId() {
		return id;
	}

	public String getToken() {
		return token;
	}

	public String getUsername() {
		return username;
	}

	public PushSettings getPreferences() {
		return preferences;
	}

	/**
	 * May return null when the JSON has no subscriptions key, since nothing here replaces a
	 * missing list.
	 */
	public List<Subscription2> getSubscriptions() {
		return subscriptions;
	}
}
