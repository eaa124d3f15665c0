/*
 * Declares the component contract: a builder takes an app key and secret, and the built component
 * fills an ApiResult's client fields.
 */
package fm.rewindit.api.component;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

public interface ApiComponent {
    void inject(ApiResult instance);

    public interface ApiComponentBuilder {
        ApiComponent build();

        ApiComponentBuilder setConfig(AppKey appKey);

        ApiComponentBuilder setClient(AppSecret appSecret);

    }

}
