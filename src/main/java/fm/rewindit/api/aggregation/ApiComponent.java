/*
 * Contract for the aggregation graph: a builder that takes a key and a secret, and an inject
 * method that fills an ApiClient.
 */
package fm.rewindit.api.aggregation;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

public interface ApiComponent {

    interface Builder {

        Builder withAppKey(AppKey key);

        Builder withAppSecret(AppSecret secret);

        ApiComponent build();
    }

    void inject(ApiClient app);
}
