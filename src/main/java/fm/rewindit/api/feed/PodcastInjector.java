/*
 * Contract for the podcast component: a builder taking key and secret, and one inject method for
 * PodcastHost.
 */
package fm.rewindit.api.feed;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

interface PodcastInjector {
    void inject(PodcastHost host);

    interface Builder {
        Builder withAppKey(AppKey appKey);
        Builder withAppSecret(AppSecret appSecret);
        PodcastInjector build();
    }
}
