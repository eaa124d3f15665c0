/*
 * Fills a PodcastActivity's dependencies. injectMembers rejects a null activity, passes the
 * UiEventFactory provider to ErrorHandlerMembersInjector for the error-handler field, then stores
 * a presenter taken from the presenter provider.
 */
package fm.rewindit.player.ui.app.podcast;

import dagger.MembersInjector;
import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class PodcastActivityMembersInjector implements MembersInjector<PodcastActivity> {
    private final Provider<UiEventFactory> uiHelper;
    private final Provider<PodcastPresenter> presenterProvider;

    public PodcastActivityMembersInjector(Provider<UiEventFactory> uiHelper, Provider<PodcastPresenter> presenterProvider) {
        assert uiHelper != null;
        this.uiHelper = uiHelper;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PodcastActivity> create(Provider<UiEventFactory> uiHelper, Provider<PodcastPresenter> presenterProvider) {
        return new PodcastActivityMembersInjector(uiHelper, presenterProvider);
    }

    @Override
    public void injectMembers(PodcastActivity instance) {
        // The null check comes first, so no field is touched when there is no instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ErrorHandlerMembersInjector.injectErrorHandler(instance, uiHelper);
        // One presenter is pulled per call; whether it is shared depends on the provider passed to
        // create.
        instance.presenter = presenterProvider.get();
    }
}
