/*
 * Jackson creates subscriptions through the annotated constructor from id, type, contentId and
 * subscriptionTitle, and UserSubscription passes the same four values up through super. All fields
 * are final, so a subscription never changes after it is built.
 */
package fm.rewindit.api.subscription3;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A subscription as the server returns it.
 */
public class Subscription2 {

    private final String id;

    /**
     * Kept as the raw string from the JSON; this class checks it against no set of allowed values.
     */
    private final String type;

    private final String contentId;

    private final String subscriptionTitle;

    @JsonCreator
    public Subscription2(@JsonProperty("id") String id,
                         @JsonProperty("type") String type,
                         @JsonProperty("contentId") String contentId,
                         @JsonProperty("subscriptionTitle") String subscriptionTitle) {
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.subscriptionTitle = subscriptionTitle;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }
}
