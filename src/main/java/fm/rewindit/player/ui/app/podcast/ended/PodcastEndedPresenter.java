/*
 * Pushes the podcast and its formatted live-schedule start date to the ended view. It also records
 * an ended analytics event with the title and artist name.
 */
package fm.rewindit.player.ui.app.podcast.ended;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.text.DayAtTimeFormatter;

public class PodcastEndedPresenter extends Presenter<PodcastEndedView> {

  private final Podcast podcast;
  private final DayAtTimeFormatter dateFormatter;
  private final Analytics analytics;

  PodcastEndedPresenter(Podcast podcast, DayAtTimeFormatter dateFormatter,
      SessionRepository sessionRepository, Analytics analytics) {
    super(sessionRepository);
    this.podcast = podcast;
    this.dateFormatter = dateFormatter;
    this.analytics = analytics;
  }

  @Override
  protected void start() {
    // The base start runs before getView() is used. Unlike the contents presenter, this work
    // happens in start() rather than load().
    super.start();
    // Only the podcast's live-schedule start date is formatted here, and the view receives it as a
    // finished string.
    getView().showDetails(podcast, dateFormatter.format(podcast.getLiveScheduleStartDate()));
    analytics.podcast().ended(podcast.getTitle(), podcast.getArtist().getName());
  }
}
