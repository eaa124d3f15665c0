/*
 * Declares the builder contract Injector relies on: set three required inputs, call build, then
 * inject to fill an Injector.
 */
package fm.rewindit.api.di3;

import android.app.Application;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

interface Component {
  interface ComponentBuilder {
    ComponentBuilder setApplication(Application application);

    ComponentBuilder setSettings(AppKey singleton);

    ComponentBuilder setCallbacks(AppSecret playback);

    Component build();
  }

  void inject(Injector injector);
}
