package fm.rewindit.api.subscription.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import fm.rewindit.api.subscription3.Subscription2;

/**
 * The server's reply to a single subscribe call: the same fields as any other subscription.
 */
public class UserSubscription extends Subscription2 {

    @JsonCreator
    public UserSubscription(@JsonProperty("id") String id,
                            @JsonProperty("type") String type,
                            @JsonProperty("contentId") String contentId,
                            @JsonProperty("subscriptionTitle") String subscriptionTitle) {
        super(id, type, contentId, subscriptionTitle);
    }
}
