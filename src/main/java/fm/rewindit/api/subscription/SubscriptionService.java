package fm.rewindit.api.subscription;

import f.b.i;

import fm.rewindit.api.subscription3.SubscriptionList;
import fm.rewindit.api.subscription3.SubscriptionsRequest;
import fm.rewindit.api.subscription.model.UserSubscription;

public interface SubscriptionService {
    /**
     * Delete and single create share this path; mediaId fills {contentId} and token goes in the
     * X-Token header.
     */
    @f.b.b_2(a = "/subscription/{contentId}")
    c.a.b_2 deleteSubscription(@f.b.s(a = "contentId") String mediaId,
        @i(a = "X-Token") String token);

    /**
     * The trailing slash is part of the path string.
     */
    @f.b.o(a = "/subscription/")
    c.a.m<SubscriptionsRequest> createSubscriptions(
        @f.b.a_2 SubscriptionList subscriptions,
        @i(a = "X-Token") String token);

    /**
     * type is sent as the "type" query value; only creation sends it.
     */
    @f.b.o(a = "/subscription/{contentId}")
    c.a.m<UserSubscription> createSubscription(@f.b.s(a = "contentId") String mediaId,
        @f.b.t(a = "type") String type, @i(a = "X-Token") String token);
}
