/*
 * Hands the podcast's parts to the contents view and records a contents analytics event carrying
 * the podcast title and artist name.
 */
package fm.rewindit.player.ui.app.podcast.content;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;

public class PodcastContentsPresenter extends Presenter<PodcastContentsView> {

  private final Podcast podcast;
  private final Analytics analytics;

  PodcastContentsPresenter(Podcast podcast, SessionRepository sessionRepository, Analytics analytics) {
    super(sessionRepository);
    this.podcast = podcast;
    this.analytics = analytics;
  }

  @Override
  protected void load() {
    // Runs in load(), so getView() must be attached by then; the next line needs getArtist() to be
    // non-null.
    getView().showParts(podcast.getParts());
    analytics.podcast().contents(podcast.getTitle(), podcast.getArtist().getName());
  }
}
