/*
 * Declares a builder that takes a key and a secret and yields a component able to inject an
 * ApiClient.
 */
package fm.rewindit.api.client;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

interface ApiComponent {

    interface Builder {

        Builder transport(AppKey key);

        Builder endpoint(AppSecret secret);

        ApiComponent build();
    }

    void inject(ApiClient client);
}
