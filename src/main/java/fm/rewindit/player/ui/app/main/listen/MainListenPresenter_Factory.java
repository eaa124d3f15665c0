/*
 * Builds MainListenPresenter for injection. get and createPresenter pull one value from each of
 * the four providers, pass them to the constructor in a fixed order, and then run the members
 * injector on the new object. Every call to get builds a new presenter.
 */
package fm.rewindit.player.ui.app.main.listen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.player.analytics.Analytics;

import javax.inject.Provider;

public final class MainListenPresenter_Factory implements Factory {
  /**
   * Runs after construction to set any injected fields on the presenter.
   */
  private final MembersInjector<MainListenPresenter> membersInjector;

  private final Provider<ArtistListLoader> artistsUseCaseProvider;

  private final Provider<PagingLoader> podcastsUseCaseProvider;

  private final Provider<SessionRepository> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each assert checks its argument only when the JVM runs with assertions enabled.
   */
  public MainListenPresenter_Factory(MembersInjector<MainListenPresenter> membersInjector, Provider<ArtistListLoader> artistsUseCaseProvider, Provider<PagingLoader> podcastsUseCaseProvider, Provider<SessionRepository> schedulersProvider, Provider<Analytics> analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert artistsUseCaseProvider != null;
    this.artistsUseCaseProvider = artistsUseCaseProvider;
    assert podcastsUseCaseProvider != null;
    this.podcastsUseCaseProvider = podcastsUseCaseProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // Returns a MainListenPresenter typed as Object, because the class implements the raw Factory
    // type.
    return createPresenter();
  }

  /**
   * Static entry point that only forwards all five arguments to the constructor.
   */
  public static Factory<MainListenPresenter> create(MembersInjector<MainListenPresenter> membersInjector, Provider<ArtistListLoader> artistsUseCaseProvider, Provider<PagingLoader> podcastsUseCaseProvider, Provider<SessionRepository> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new MainListenPresenter_Factory(membersInjector, artistsUseCaseProvider, podcastsUseCaseProvider, schedulersProvider, analyticsProvider);
  }

  public MainListenPresenter createPresenter() {
    // The provider values follow the constructor's order: artist loader, paging loader, session
    // repository, then analytics.
    return MembersInjectors.injectMembers(membersInjector,new MainListenPresenter(artistsUseCaseProvider.get(), podcastsUseCaseProvider.get(), schedulersProvider.get(), analyticsProvider.get()));
  }

}
