/*
 * Builds a new PodcastEndedPresenter on each get(). It pulls the podcast, date formatter, session
 * repository and analytics from their providers, passes them to the package-private constructor,
 * and then runs the members injector over the result. The static create method only wraps the
 * constructor.
 */
package fm.rewindit.player.ui.app.podcast.ended;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.kit.text.DayAtTimeFormatter;

import javax.inject.Provider;

public final class PodcastEndedPresenter_Factory implements Factory<PodcastEndedPresenter> {
  private final MembersInjector<PodcastEndedPresenter> membersInjector;

  private final Provider<Podcast> podcastProvider;

  private final Provider<DayAtTimeFormatter> dateFormatterProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each assert guards one provider, but only when assertions are enabled; otherwise a null
   * provider surfaces later, on get().
   */
  public PodcastEndedPresenter_Factory(MembersInjector<PodcastEndedPresenter> membersInjector, Provider<Podcast> podcastProvider, Provider<DayAtTimeFormatter> dateFormatterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Analytics> analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert podcastProvider != null;
    this.podcastProvider = podcastProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PodcastEndedPresenter get() {
    // The four providers are read in the constructor's parameter order. The injector fills any
    // injectable members of the new presenter, and that same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new PodcastEndedPresenter(podcastProvider.get(), dateFormatterProvider.get(), sessionRepositoryProvider.get(), analyticsProvider.get()));
  }

  /**
   * Mirrors the constructor's five arguments, in the same order.
   */
  public static Factory<PodcastEndedPresenter> create(MembersInjector<PodcastEndedPresenter> membersInjector, Provider<Podcast> podcastProvider, Provider<DayAtTimeFormatter> dateFormatterProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new PodcastEndedPresenter_Factory(membersInjector, podcastProvider, dateFormatterProvider, sessionRepositoryProvider, analyticsProvider);
  }
}
