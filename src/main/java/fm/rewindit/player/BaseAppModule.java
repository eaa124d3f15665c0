/*
 * Application base supplying defaults: a new empty AppKey on each call and the shared
 * NoOpUserPrefs secret, ignoring the context.
 */
package fm.rewindit.player;

import android.content.Context;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

public abstract class BaseAppModule extends android.support.multidex.MultiDexApplication {
  public AppKey provideUser() {
    return new AppKey() {};
  }

  public AppSecret provideUserPrefs(Context context) {
    return NoOpUserPrefs.INSTANCE;
  }
}
