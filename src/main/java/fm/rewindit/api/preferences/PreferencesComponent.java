/*
 * Contract for building the preferences graph: both builder setters must be called before build,
 * and inject fills a client's fields.
 */
package fm.rewindit.api.preferences;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

public interface PreferencesComponent {

    void inject(PreferencesClient client);

    interface Builder {
        PreferencesComponent build();

        Builder sessionConfig(AppKey config);

        Builder tokenConfig(AppSecret config);
    }
}
