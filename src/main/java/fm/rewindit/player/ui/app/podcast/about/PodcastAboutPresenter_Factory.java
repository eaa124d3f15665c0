/*
 * Builds a PodcastAboutPresenter for Dagger from eight value providers and a members injector.
 * create only wraps them. Each get draws one value from every provider and passes them in order to
 * the presenter's package-level constructor, which also builds the playback callbacks. It then
 * runs the members injector on the new presenter and returns that instance.
 */
package fm.rewindit.player.ui.app.podcast.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.ui.kit.text.DayFormatter;
import fm.rewindit.player.ui.kit.text.DayWithYearFormatter;
import fm.rewindit.player.ui.kit.text.TimeFormatter;

import javax.inject.Provider;

public final class PodcastAboutPresenter_Factory implements Factory<PodcastAboutPresenter> {
  private final MembersInjector<PodcastAboutPresenter> membersInjector;

  /**
   * Supplies the podcast whose live or upcoming state selects the about layout.
   */
  private final Provider<Podcast> podcastProvider;

  private final Provider<DayFormatter> dayFormatterProvider;

  private final Provider<DayWithYearFormatter> dayWithYearFormatterProvider;

  /**
   * Supplies the text-kit TimeFormatter used for schedule times; the player package has a class
   * with the same simple name, hence the fully qualified type below.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * playerProvider supplies the player TimeFormatter; streamPlayerProvider supplies the
   * StreamPlayer.
   */
  private final Provider<fm.rewindit.player.player.TimeFormatter> playerProvider;

  private final Provider<StreamPlayer> streamPlayerProvider;

  /**
   * Passed through to the presenter's superclass constructor.
   */
  private final Provider<SessionRepository> repositoryProvider;

  /**
   * Used by the presenter and also handed to the factory that builds the playback callbacks.
   */
  private final Provider<Analytics> analyticsProvider;

  public PodcastAboutPresenter_Factory(
      MembersInjector<PodcastAboutPresenter> membersInjector,
      Provider<Podcast> podcastProvider,
      Provider<DayFormatter> dayFormatterProvider,
      Provider<DayWithYearFormatter> dayWithYearFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<fm.rewindit.player.player.TimeFormatter> playerProvider,
      Provider<StreamPlayer> streamPlayerProvider,
      Provider<SessionRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and fails on get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert podcastProvider != null;
    this.podcastProvider = podcastProvider;
    assert dayFormatterProvider != null;
    this.dayFormatterProvider = dayFormatterProvider;
    assert dayWithYearFormatterProvider != null;
    this.dayWithYearFormatterProvider = dayWithYearFormatterProvider;
    assert timeFormatterProvider != null;
    this.timeFormatterProvider = timeFormatterProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert streamPlayerProvider != null;
    this.streamPlayerProvider = streamPlayerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<PodcastAboutPresenter> create(
      MembersInjector<PodcastAboutPresenter> membersInjector,
      Provider<Podcast> podcastProvider,
      Provider<DayFormatter> dayFormatterProvider,
      Provider<DayWithYearFormatter> dayWithYearFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<fm.rewindit.player.player.TimeFormatter> playerProvider,
      Provider<StreamPlayer> streamPlayerProvider,
      Provider<SessionRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new PodcastAboutPresenter_Factory(
        membersInjector,
        podcastProvider,
        dayFormatterProvider,
        dayWithYearFormatterProvider,
        timeFormatterProvider,
        playerProvider,
        streamPlayerProvider,
        repositoryProvider,
        analyticsProvider);
  }

  @Override
  public PodcastAboutPresenter get() {
    // A new presenter is constructed on every call, and injection runs only after construction, so
    // injected fields are set on a complete presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PodcastAboutPresenter(
            podcastProvider.get(),
            dayFormatterProvider.get(),
            dayWithYearFormatterProvider.get(),
            timeFormatterProvider.get(),
            playerProvider.get(),
            streamPlayerProvider.get(),
            repositoryProvider.get(),
            analyticsProvider.get()));
  }
}
