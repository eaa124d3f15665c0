/*
 * Jackson-bound wrapper around a list of Subscription under the key subscriptions. The list passed
 * in is stored and returned as is, without copying.
 */
package fm.rewindit.api.subscription3;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SubscriptionList {

    private final List<Subscription> subscriptions;

    public SubscriptionList(@JsonProperty("subscriptions") List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }


    @JsonProperty("subscriptions")
    public List<Subscription> subscriptions() {
        return subscriptions;
    }
}
