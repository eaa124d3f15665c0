/*
 * Contract for the injection component: a builder takes the AppKey and AppSecret and builds an
 * Injector, whose inject fills a ServiceHost's dependencies.
 */
package fm.rewindit.api.injection;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;

public interface Injector {
    void inject(ServiceHost serviceHost);

    interface InjectorBuilder {
        InjectorBuilder setNetworkModule(AppKey resourceModule);

        InjectorBuilder setStorageModule(AppSecret resourceModule);

        Injector build();
    }
}
