/*
 * Builds a new PodcastContentsPresenter on each get(). It pulls the podcast, session repository
 * and analytics from their providers and calls the package-private constructor. The members
 * injector then runs over the new instance. The static create method only wraps the constructor.
 */
package fm.rewindit.player.ui.app.podcast.content;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;

import javax.inject.Provider;

public final class PodcastContentsPresenter_Factory implements Factory<PodcastContentsPresenter> {
  private final MembersInjector<PodcastContentsPresenter> membersInjector;

  private final Provider<Podcast> podcastProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The asserts check the providers only when assertions are enabled; otherwise a null is kept and
   * fails on the first get().
   */
  public PodcastContentsPresenter_Factory(MembersInjector<PodcastContentsPresenter> membersInjector, Provider<Podcast> podcastProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Analytics> analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert podcastProvider != null;
    this.podcastProvider = podcastProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PodcastContentsPresenter get() {
    // Provider order matches the presenter constructor's parameters. The members injector then
    // fills any injectable members of the new instance, and that same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new PodcastContentsPresenter(podcastProvider.get(), sessionRepositoryProvider.get(), analyticsProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor, in the same order.
   */
  public static Factory<PodcastContentsPresenter> create(MembersInjector<PodcastContentsPresenter> membersInjector, Provider<Podcast> podcastProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new PodcastContentsPresenter_Factory(membersInjector, podcastProvider, sessionRepositoryProvider, analyticsProvider);
  }
}
