/*
 * Builds MainUpcomingPresenter instances. Each get call pulls a FeedLoader, a SessionRepository
 * and an Analytics from the three providers and passes them to the constructor in that order. It
 * then runs membersInjector over the new presenter before returning it. create is a static
 * shortcut for the constructor, whose asserts check the providers only when Java assertions are
 * enabled.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.player.analytics.Analytics;

import javax.inject.Provider;

public final class MainUpcomingPresenter_Factory implements Factory<MainUpcomingPresenter> {
  private final MembersInjector<MainUpcomingPresenter> membersInjector;
  /**
   * repositoryProvider supplies the FeedLoader, which becomes the presenter's first constructor
   * argument.
   */
  private final Provider<FeedLoader> repositoryProvider;
  private final Provider<SessionRepository> apiProvider;
  private final Provider<Analytics> trackerProvider;

  public MainUpcomingPresenter_Factory(
      MembersInjector<MainUpcomingPresenter> membersInjector,
      Provider<FeedLoader> repositoryProvider,
      Provider<SessionRepository> apiProvider,
      Provider<Analytics> trackerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MainUpcomingPresenter get() {
    // Every call creates a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainUpcomingPresenter(repositoryProvider.get(), apiProvider.get(), trackerProvider.get()));
  }

  public static Factory<MainUpcomingPresenter> create(
      MembersInjector<MainUpcomingPresenter> membersInjector,
      Provider<FeedLoader> repositoryProvider,
      Provider<SessionRepository> apiProvider,
      Provider<Analytics> trackerProvider) {
    return new MainUpcomingPresenter_Factory(
        membersInjector, repositoryProvider, apiProvider, trackerProvider);
  }
}
