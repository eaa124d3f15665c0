/*
 * Creates an ApiClient from the app key and secret, and exposes the AggregationRequester that its
 * getComponent returns.
 */
package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.aggregation.ApiClient;
import fm.rewindit.api.aggregation.service.AggregationRequester;

public class PlaybackModule {

    AggregationRequester provideHandle(ApiClient component) {
        return component.getComponent();
    }

    ApiClient createComponent(AppKey config, AppSecret tokenConfig) {
        return new ApiClient(config, tokenConfig);
    }
}
