/*
 * Entry point for sending preference updates. The constructor builds a fresh dependency graph from
 * the app key and secret, then fills both fields, so separate clients share nothing.
 */
package fm.rewindit.api.preferences;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.preferences.remote.PreferencesRepository;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;

public class PreferencesClient {
    PreferencesRepository repository;
    PreferencesUpdater updater;

    public PreferencesClient(AppKey config, AppSecret tokenConfig) {
        PreferencesComponent component = PreferencesComponentImpl.builder()
                .sessionConfig(config)
                .tokenConfig(tokenConfig)
                .build();

        // Before this call both fields are null; afterwards both hold instances from the
        // component.
        component.inject(this);
    }

    public PreferencesUpdater getUpdater() {
        return updater;
    }
}
