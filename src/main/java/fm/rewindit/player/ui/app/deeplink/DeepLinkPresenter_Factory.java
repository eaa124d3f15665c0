/*
 * Creates a DeepLinkPresenter on demand from five providers and a members injector. get asks each
 * provider for its current value and passes the values to the presenter constructor. It then runs
 * the members injector on the new presenter before returning it.
 */
package fm.rewindit.player.ui.app.deeplink;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.artist.ArtistByNameSource;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PodcastSubscriber;
import fm.rewindit.player.ui.app.DeepLink;

public final class DeepLinkPresenter_Factory implements Factory<DeepLinkPresenter> {
  private final MembersInjector<DeepLinkPresenter> presenterInjector;

  /**
   * Supplies the PodcastSubscriber. linkUseCaseProvider supplies the ArtistByNameSource, and
   * apiProvider supplies the SessionRepository.
   */
  private final Provider<PodcastSubscriber> apiRepositoryProvider;

  private final Provider<ArtistByNameSource> linkUseCaseProvider;

  private final Provider<DeepLink> linkDataProvider;

  private final Provider<SessionRepository> apiProvider;

  private final Provider<fm.rewindit.player.analytics.Analytics> analyticsProvider;

  public DeepLinkPresenter_Factory(MembersInjector<DeepLinkPresenter> presenterInjector,
      Provider<PodcastSubscriber> apiRepositoryProvider,
      Provider<ArtistByNameSource> linkUseCaseProvider,
      Provider<DeepLink> linkDataProvider,
      Provider<SessionRepository> apiProvider,
      Provider<fm.rewindit.player.analytics.Analytics> analyticsProvider) {  
    // Null arguments are rejected only when assertions are enabled. Otherwise a null provider
    // surfaces later, at the first get.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiRepositoryProvider != null;
    this.apiRepositoryProvider = apiRepositoryProvider;
    assert linkUseCaseProvider != null;
    this.linkUseCaseProvider = linkUseCaseProvider;
    assert linkDataProvider != null;
    this.linkDataProvider = linkDataProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<DeepLinkPresenter> create(MembersInjector<DeepLinkPresenter> presenterInjector,
      Provider<PodcastSubscriber> apiRepositoryProvider,
      Provider<ArtistByNameSource> linkUseCaseProvider,
      Provider<DeepLink> linkDataProvider,
      Provider<SessionRepository> apiProvider,
      Provider<fm.rewindit.player.analytics.Analytics> analyticsProvider) {  
      return new DeepLinkPresenter_Factory(presenterInjector, apiRepositoryProvider, linkUseCaseProvider, linkDataProvider, apiProvider, analyticsProvider);
  }

  @Override
  public DeepLinkPresenter get() {  
    // The argument order must follow the constructor: podcast subscriber, artist source, link
    // data, session repository, analytics. No instance is cached, so every call yields a new
    // presenter.
    return MembersInjectors.injectMembers(presenterInjector, new DeepLinkPresenter(apiRepositoryProvider.get(), linkUseCaseProvider.get(), linkDataProvider.get(), apiProvider.get(), analyticsProvider.get()));
  }
}
