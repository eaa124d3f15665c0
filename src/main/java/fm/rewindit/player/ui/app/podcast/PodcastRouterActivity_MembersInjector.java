/*
 * Fills a PodcastRouterActivity's injected fields for Dagger. create only stores the two
 * providers. injectMembers first runs the shared error-handler injection with the UI event factory
 * provider, then sets presenter from a fresh get on the presenter provider.
 */
package fm.rewindit.player.ui.app.podcast;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class PodcastRouterActivity_MembersInjector implements MembersInjector<PodcastRouterActivity> {
  private final Provider<UiEventFactory> uiEventFactoryProvider;

  private final Provider<PodcastRouterPresenter> presenterProvider;

  public PodcastRouterActivity_MembersInjector(
      Provider<UiEventFactory> uiEventFactoryProvider,
      Provider<PodcastRouterPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later on get.
    assert uiEventFactoryProvider != null;
    this.uiEventFactoryProvider = uiEventFactoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PodcastRouterActivity> create(
      Provider<UiEventFactory> uiEventFactoryProvider,
      Provider<PodcastRouterPresenter> presenterProvider) {
    return new PodcastRouterActivity_MembersInjector(uiEventFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PodcastRouterActivity instance) {
    // A null activity is rejected before any provider is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiEventFactoryProvider);
    instance.presenter = presenterProvider.get();
  }
}
