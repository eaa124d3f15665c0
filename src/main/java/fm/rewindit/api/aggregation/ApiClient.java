/*
 * Client entry point that builds an injection graph from a key and secret, then has it assign the
 * requester field during construction.
 */
package fm.rewindit.api.aggregation;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

public class ApiClient {

    /**
     * Package-private so ApiClient_MembersInjector, in the same package, can assign it directly.
     */
    fm.rewindit.api.aggregation.service.AggregationRequester component;

    public ApiClient(AppKey key, AppSecret secret) {
        DaggerApiComponent.builder()
                          .withAppKey(key)
                          .withAppSecret(secret)
                          .build()
                          .inject(this);
    }

    public fm.rewindit.api.aggregation.service.AggregationRequester getComponent() {
        return component;
    }
}
