/*
 * Builds a PreferencesClient from an AppKey and AppSecret and exposes that client's updater;
 * JobFactory and JobStateFactory wrap these two methods.
 */
package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.preferences.PreferencesClient;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;

public class JobModule {
  PreferencesClient newJob(AppKey appKey, AppSecret appSecret) {
    return new PreferencesClient(appKey, appSecret);
  }

  PreferencesUpdater jobState(PreferencesClient job) {
    return job.getUpdater();
  }
}
