/*
 * Fills the upcoming-podcast screen on each start and formats the podcast's scheduled live start
 * with a day-at-time formatter. It also logs the visit to analytics with the title and artist
 * name. It registers no receiver and overrides no event handling, so the screen does not change
 * until the next start.
 */
package fm.rewindit.player.ui.app.podcast.upcoming;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.text.DayAtTimeFormatter;

public class PodcastUpcomingPresenter extends Presenter<PodcastUpcomingView> {

    private final Podcast item;
    private final DayAtTimeFormatter dateFormatter;

    private final Analytics analytics;

    PodcastUpcomingPresenter(Podcast item,
                             DayAtTimeFormatter dateFormatter,
                             SessionRepository schedulerProvider,
                             Analytics analytics) {
        super(schedulerProvider);
        this.item = item;
        this.dateFormatter = dateFormatter;
        this.analytics = analytics;
    }

    @Override
    protected void start() {
        super.start();
        // The schedule date is formatted here rather than in the fragment, so the view only
        // receives finished text.
        getView().showDetails(item, dateFormatter.format(item.getLiveScheduleStartDate()));
        analytics.podcast().upcoming(
                item.getTitle(),
                item.getArtist().getName()
        );
    }
}
