/*
 * Retrofit declaration of the subscription endpoints, one DELETE and two POSTs, each sending the
 * user token in the X-Token header.
 */
package fm.rewindit.api.subscription;

import retrofit2.http.Header;

import fm.rewindit.api.subscription3.SubscriptionList;
import fm.rewindit.api.subscription3.SubscriptionsRequest;
import fm.rewindit.api.subscription.model.UserSubscription;

public interface SubscriptionService {
    @retrofit2.http.DELETE(value = "/subscription/{contentId}")
    io.reactivex.Completable deleteSubscription(@retrofit2.http.Path(value = "contentId") String mediaId,
        @Header(value = "X-Token") String token);

    /**
     * Bulk create: the SubscriptionList is the request body, and the reply carries the resulting
     * subscriptions.
     */
    @retrofit2.http.POST(value = "/subscription/")
    io.reactivex.Single<SubscriptionsRequest> createSubscriptions(
        @retrofit2.http.Body SubscriptionList subscriptions,
        @Header(value = "X-Token") String token);

    /**
     * Single create: the content id fills the path and type goes in the query string, as in POST
     * /subscription/{contentId}?type=ARTIST.
     */
    @retrofit2.http.POST(value = "/subscription/{contentId}")
    io.reactivex.Single<UserSubscription> createSubscription(@retrofit2.http.Path(value = "contentId") String mediaId,
        @retrofit2.http.Query(value = "type") String type, @Header(value = "X-Token") String token);
}
