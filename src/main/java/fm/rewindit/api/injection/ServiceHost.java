/*
 * On construction, builds an injector from the given AppKey and AppSecret and lets it fill the
 * comment fetcher and poster fields, which the getters then return.
 */
package fm.rewindit.api.injection;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentPoster;

public class ServiceHost {

    /**
     * Package-private so ServiceHostInjector, in the same package, can assign them directly.
     */
    CommentFetcher loader;
    CommentPoster factory;

    public ServiceHost(AppKey resourceModule, AppSecret appSecret) {
        InjectorComponent.builder()
                .setNetworkModule(resourceModule)
                .setStorageModule(appSecret)
                .build()
                .inject(this);
    }

    public CommentFetcher getLoader() {
        return loader;
    }

    public CommentPoster getFactory() {
        return factory;
    }
}
