/*
 * Dagger Factory that builds a new ArtistListenPresenter on each get(). It holds one provider per
 * constructor argument plus a MembersInjector, asks each provider for a value in the order the
 * presenter constructor expects, and then runs the members injector on the fresh instance before
 * returning it. Sharing the presenter's package lets it call the package-private constructor.
 */
package fm.rewindit.player.ui.app.artist.listen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.subscription.ArtistSubscriptionController;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.player.analytics.Analytics;

import javax.inject.Provider;

public final class ArtistListenPresenter_Factory implements Factory<ArtistListenPresenter> {

  /**
   * Applied after construction; MembersInjectors.injectMembers returns the same instance it was
   * given.
   */
  private final MembersInjector<ArtistListenPresenter> membersInjector;

  private final Provider<Artist> sessionProvider;

  private final Provider<PodcastArtistLoader> repositoryProvider;

  private final Provider<ArtistSubscriptionController> subscriptionServiceProvider;

  private final Provider<LoadSubscriptionUseCase> stateRepositoryProvider;

  /**
   * Supplies the SessionRepository that the presenter hands to its Presenter superclass
   * constructor.
   */
  private final Provider<SessionRepository> schedulerProvider;

  /**
   * Supplies the Analytics instance through which the presenter reports every load, load-more,
   * retry, failure and end of list.
   */
  private final Provider<Analytics> dataHolderProvider;

  public ArtistListenPresenter_Factory(
      MembersInjector<ArtistListenPresenter> membersInjector,
      Provider<Artist> sessionProvider,
      Provider<PodcastArtistLoader> repositoryProvider,
      Provider<ArtistSubscriptionController> subscriptionServiceProvider,
      Provider<LoadSubscriptionUseCase> stateRepositoryProvider,
      Provider<SessionRepository> schedulerProvider,
      Provider<Analytics> dataHolderProvider) {
    // Null checks are asserts, so they only take effect when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert subscriptionServiceProvider != null;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    assert stateRepositoryProvider != null;
    this.stateRepositoryProvider = stateRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static Factory<ArtistListenPresenter> create(
      MembersInjector<ArtistListenPresenter> membersInjector,
      Provider<Artist> sessionProvider,
      Provider<PodcastArtistLoader> repositoryProvider,
      Provider<ArtistSubscriptionController> subscriptionServiceProvider,
      Provider<LoadSubscriptionUseCase> stateRepositoryProvider,
      Provider<SessionRepository> schedulerProvider,
      Provider<Analytics> dataHolderProvider) {
    return new ArtistListenPresenter_Factory(
        membersInjector,
        sessionProvider,
        repositoryProvider,
        subscriptionServiceProvider,
        stateRepositoryProvider,
        schedulerProvider,
        dataHolderProvider);
  }

  @Override
  public ArtistListenPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArtistListenPresenter(
            sessionProvider.get(),
            repositoryProvider.get(),
            subscriptionServiceProvider.get(),
            stateRepositoryProvider.get(),
            schedulerProvider.get(),
            dataHolderProvider.get()));
  }
}
