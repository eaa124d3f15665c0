/*
 * Package-private graph contract: a builder that takes a key and a secret, and an inject method
 * that fills a HomeScreen.
 */
package fm.rewindit.api.artist2;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

interface HomeComponent {

    interface Builder {

        Builder withAppKey(AppKey key);

        Builder withAppSecret(AppSecret secret);

        HomeComponent build();
    }

    void inject(HomeScreen screen);
}
