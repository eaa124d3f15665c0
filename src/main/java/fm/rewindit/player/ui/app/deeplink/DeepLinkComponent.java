/*
 * Declares the deep-link injection contract: a builder that needs an Application and a DeepLink,
 * and inject for DeepLinkActivity.
 */
package fm.rewindit.player.ui.app.deeplink;

import android.app.Application;

import fm.rewindit.player.ui.app.DeepLink;

public interface DeepLinkComponent {
    interface Builder {
        Builder setApplication(Application app);
        Builder setLinkData(DeepLink linkData);
        DeepLinkComponent build();
    }

    void inject(DeepLinkActivity obj);
}
