/*
 * Combines the app view, the playback controls, the three state layouts the about presenter
 * chooses on start, and the part list that is shown only for released podcasts.
 */
package fm.rewindit.player.ui.app.podcast.about;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPart;
import fm.rewindit.player.ui.app.AppView;

import java.util.List;

public interface PodcastAboutView extends AppView, PodcastAboutControls {

    void showReleased(Podcast podcast, String printStartDate);

    void showUpcoming(Podcast podcast, String printStartDate, String start, String end);

    void showLive(Podcast podcast, String printStartDate, String start, String end);

    void showParts(List<PodcastPart> parts);
}
