/*
 * Request body holding a list of Subscription2 entries and a skip count. The @JsonCreator
 * constructor lets Jackson build it from the subscriptions and skip keys. Only the list has a
 * getter.
 */
package fm.rewindit.api.subscription3;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SubscriptionsRequest {

    private final List<Subscription2> subscriptions;

    private final long skip;


    @JsonCreator
    public SubscriptionsRequest(@JsonProperty("subscriptions") List<Subscription2> subscriptions, @JsonProperty("skip") long skip) {
        this.subscriptions = subscriptions;
        this.skip = skip;
    }


    public List<Subscription2> getSubscriptions() {
        return subscriptions;
    }
}
