/*
 * Drives the podcast about screen. On start it picks the live, upcoming or released layout from
 * the podcast's state, formats the schedule dates for that layout, logs an about event and
 * registers for playback broadcasts. onReceive forwards those broadcasts, with the view, to the
 * playback callbacks, and stop unregisters. Clicks on play, pause and retry go to the callbacks,
 * while seek events log a seek and move the podcast player on the audio stream URL.
 */
package fm.rewindit.player.ui.app.podcast.about;

import android.content.Context;
import android.content.Intent;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.media.playback.PlaybackEvents;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.podcast.PodcastStream;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.text.DayFormatter;
import fm.rewindit.player.ui.kit.text.DayWithYearFormatter;
import fm.rewindit.player.ui.kit.text.TimeFormatter;

public class PodcastAboutPresenter extends Presenter<PodcastAboutView> {

    private final Podcast podcast;
    private final DayFormatter dayFormatter;
    private final DayWithYearFormatter dayWithYearFormatter;
    private final TimeFormatter timeFormatter;
    private final StreamPlayer player;
    private final PodcastAboutPlaybackCallbacks callbacks;
    private final Analytics analytics;

    PodcastAboutPresenter(Podcast podcast, DayFormatter dayFormatter,
                          DayWithYearFormatter dayWithYearFormatter,
                          TimeFormatter timeFormatter, fm.rewindit.player.player.TimeFormatter playerTimeFormatter,
                          StreamPlayer player, SessionRepository repository,
                          Analytics analytics) {
        // The package-level constructor builds the playback callbacks with PodcastAboutFactory
        // from the podcast, player, player time formatter and analytics. The player time formatter
        // is used only for that call and is not kept.
        this(podcast, dayFormatter, dayWithYearFormatter, timeFormatter, player, repository, analytics,
                PodcastAboutFactory.create(podcast, player, playerTimeFormatter, analytics));
    }

    private PodcastAboutPresenter(Podcast podcast, DayFormatter dayFormatter,
                                  DayWithYearFormatter dayWithYearFormatter,
                                  TimeFormatter timeFormatter,
                                  StreamPlayer player, SessionRepository repository,
                                  Analytics analytics, PodcastAboutPlaybackCallbacks callbacks) {
        super(repository);
        this.podcast = podcast;
        this.dayFormatter = dayFormatter;
        this.dayWithYearFormatter = dayWithYearFormatter;
        this.timeFormatter = timeFormatter;
        this.player = player;
        this.analytics = analytics;
        this.callbacks = callbacks;
    }

    @Override
    protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        return event -> {
            // The cases match the view ids the about fragment binds; any other id is ignored.
            switch (event.getId()) {
                case R.id.podcast_about_fragment_play:
                    callbacks.play(getView());
                    break;
                case R.id.podcast_about_fragment_pause:
                    callbacks.pause(getView());
                    break;
                case R.id.podcast_about_fragment_retry:
                    callbacks.retry(getView());
                    break;
                case R.id.podcast_about_fragment_seek:
                    analytics.podcast().seek(podcast.getTitle(), podcast.getArtist().getName());
                    // Seeking uses the podcast player and the audio stream URL, unlike play, pause
                    // and retry, which go through the callbacks.
                    player.getPodcastPlayer().seekTo(new PodcastStream(podcast, podcast.getAudioStreamUrl()),
                            event.getPosition(), getView().getViewContext());
            }
        };
    }

    @Override
    protected void start() {
        super.start();
        // Live is checked before upcoming, so a podcast reporting both is shown as live.
        if (podcast.isLive()) {
            getView().showLive(podcast,
                    dayFormatter.format(podcast.getLiveScheduleStartDate()),
                    timeFormatter.format(podcast.getLiveScheduleStartDate()),
                    timeFormatter.format(podcast.getLiveScheduleEndDate()));
        } else if (podcast.isUpcoming()) {
            // Upcoming and live both show the day plus start and end times from the schedule; only
            // the released case uses the day-with-year format and shows no times.
            getView().showUpcoming(podcast,
                    (dayFormatter.format(podcast.getLiveScheduleStartDate())),
                    timeFormatter.format(podcast.getLiveScheduleStartDate()),
                    timeFormatter.format(podcast.getLiveScheduleEndDate()));
        } else {
            getView().showReleased(podcast, dayWithYearFormatter.format(podcast.getLiveScheduleStartDate()));
            // Parts are shown only for released podcasts, and only when the list is non-null and
            // non-empty.
            if (podcast.getParts() != null && podcast.getParts().size() > 0) {
                getView().showParts(podcast.getParts());
            }
        }
        analytics.podcast().about(podcast.getTitle(), podcast.getArtist().getName());
        // Registration follows the layout call and pairs with unregisterReceiver in stop, so
        // broadcasts are handled only between start and stop.
        registerReceiver(PlaybackEvents.createFilter());
    }

    @Override
    protected void stop() {
        super.stop();
        unregisterReceiver();
    }

    @Override
    protected void onReceive(Intent data, Context context) {
        // getView() can serve as the controls because PodcastAboutView extends
        // PodcastAboutControls.
        callbacks.handleIntent(data, getView());
    }

}
