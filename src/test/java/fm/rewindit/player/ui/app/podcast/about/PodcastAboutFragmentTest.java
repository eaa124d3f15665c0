/*
 * Exercises the About tab of PodcastActivity together with the playback services it starts.
 * Robolectric records started services without running them, so the tests build PodcastService or
 * LiveService from the recorded intent. They feed later commands through deliverStarted and
 * advance the main looper's clock with idle, letting the shadow media player prepare, play and
 * complete. ShadowMediaPlayer plays only sources given media info, whose duration and preparation
 * delay set the timing. Tests then check the fragment's buttons, seek bar and texts, the
 * foreground notification and its actions, and restarts at stream end.
 */
package fm.rewindit.player.ui.app.podcast.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.player.podcast.LiveService;
import fm.rewindit.player.player.podcast.PodcastService;
import fm.rewindit.player.player.podcast.PodcastStreamIntent;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.stubs.BackendStub;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The About tab: a show's date and parts, and play, pause and retry through the playback services. */
@RunWith(RobolectricTestRunner.class)
public class PodcastAboutFragmentTest {
    private BackendStub backend;
    /**
     * Set by the create listener each time a MediaPlayer is made, so it holds the shadow of the
     * most recently created player.
     */
    private ShadowMediaPlayer lastPlayer;

    @Before
    public void watchPlayers() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Podcast fetch(String id) {
        // A one-element array lets the anonymous callback hand back the podcast, since captured
        // locals must be effectively final; the wait ends once onNext has filled it.
        Podcast[] got = new Podcast[1];
        new PodcastHost(new AppKey() {}, new AppSecret() {}).getLoader().subscribe(id, new PodcastLoader.LoaderCallback() {
            @Override public void onNext(Podcast podcast) { got[0] = podcast; }
            // Any API error becomes an AssertionError carrying the status.
            @Override public void onError(int status, ApiError error) { throw new AssertionError(status); }
        });
        AppTestSupport.waitUntil(() -> got[0] != null);
        return got[0];
    }

    private PodcastActivity open(Podcast podcast) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PodcastActivity.class);
        PodcastIntents.putPodcastExtras(podcast, intent);
        return AppTestSupport.launch(backend, intent, PodcastActivity.class);
    }

    private static void idle(int ms) {
        // Runs every main-looper task due within the given span of fake time; this is how the
        // tests let preparation, progress updates and completion happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void homeAndBackKeepsOneRowAPart() {
        backend = AppTestSupport.startBackend(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastActivity.class);
        PodcastIntents.putPodcastExtras(fetch("p1"), intent);
        // A controller is used instead of launch so the test can drive the exact lifecycle,
        // stopping and restarting as leaving with Home and coming back would.
        ActivityController<PodcastActivity> shown = Robolectric.buildActivity(PodcastActivity.class, intent).setup();
        shown.pause().stop().restart().start().resume();
        // p1 is expected to show two part rows; a restart that built the rows again would leave
        // more children.
        assertEquals(2, ((ViewGroup) shown.get().findViewById(R.id.podcast_about_fragment_parts)).getChildCount());
    }

    private String dateShown(String id) {
        return ((TextView) open(fetch(id)).findViewById(R.id.podcast_about_fragment_date)).getText().toString();
    }

    private static String day(ZonedDateTime time, String pattern) {
        // The expected text is formatted in the JVM default zone, the same zone the shown date is
        // checked against.
        return time.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern));
    }

    @Test
    public void showsAYearAwayReadTheirDateNotToday() throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode data = (ObjectNode) json.readTree(Files.readAllBytes(Paths.get("stubs/backend/data.json")));
        // Nanos are dropped so the strings written into the data are plain ISO instants; yearAhead
        // is then one year after now.
        ZonedDateTime yearAgo = ZonedDateTime.now(ZoneOffset.UTC).withNano(0).minusYears(1);
        ZonedDateTime yearAhead = yearAgo.plusYears(2);
        ((ObjectNode) data.withArray("podcasts").get(0)).put("liveScheduleStartDate", yearAgo.toString()) // p1, released
                .put("liveScheduleEndDate", yearAgo.plusHours(1).toString());
        ((ObjectNode) data.withArray("podcasts").get(28)).put("liveScheduleStartDate", yearAhead.toString()) // p29, upcoming
                .put("liveScheduleEndDate", yearAhead.plusHours(1).toString());
        backend = AppTestSupport.startBackend(json.writeValueAsString(data));
        // The released show's date includes the year; the upcoming one starts with day and month
        // followed by a comma, and the rest is not checked.
        assertEquals(day(yearAgo, "EEEE dd MMMM yyyy"), dateShown("p1"));
        assertTrue(dateShown("p29").startsWith(day(yearAhead, "EEEE dd MMMM") + ", "));
    }

    @Test
    public void playStartsPodcastServiceWhichPlaysTheShowsAudio() {
        backend = AppTestSupport.startBackend(null);
        Podcast podcast = fetch("p1");
        // A 100,000 ms source with a 200 ms preparation delay; without this info the shadow player
        // has nothing to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(podcast.getAudioStreamUrl()),
                new ShadowMediaPlayer.MediaInfo(100_000, 200));
        PodcastActivity activity = open(podcast);

        activity.findViewById(R.id.podcast_about_fragment_play).performClick();
        // The click only records the start; the service runs once built from that intent with
        // start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PodcastService.class.getName(), started.getComponent().getClassName());
        ServiceController<PodcastService> service = Robolectric.buildService(PodcastService.class, started).create().startCommand(0, 1);
        assertEquals(DataSource.toDataSource(podcast.getAudioStreamUrl()), lastPlayer.getDataSource());

        // 500 ms passes the 200 ms preparation, so the player has started and the fragment has
        // swapped Play for Pause.
        idle(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.podcast_about_fragment_pause).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.podcast_about_fragment_play).getVisibility());
        // Playback began about 200 ms into the first idle, so after this it is roughly 10.3 s in.
        // The bar and text are expected at 10 s, and 100,000 ms reads as 0:01:40.
        idle(10_000);
        SeekBar seek = activity.findViewById(R.id.podcast_about_fragment_seek);
        assertEquals(10, seek.getProgress());
        assertEquals("0:00:10", ((TextView) activity.findViewById(R.id.podcast_about_fragment_progress_text)).getText().toString());
        assertEquals("0:01:40", ((TextView) activity.findViewById(R.id.podcast_about_fragment_duration_text)).getText().toString());
    }

    /**
     * Set by playReleasedShow and used by the tests to send later commands to the running
     * PodcastService.
     */
    private ServiceController<PodcastService> playing;

    /** Opens the released show p1 (of the given length), taps Play and runs the started PodcastService until it plays. */
    private PodcastActivity playReleasedShow(int durationMs) {
        backend = AppTestSupport.startBackend(null);
        Podcast podcast = fetch("p1");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(podcast.getAudioStreamUrl()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 200));
        PodcastActivity activity = open(podcast);
        activity.findViewById(R.id.podcast_about_fragment_play).performClick();
        playing = Robolectric.buildService(PodcastService.class, nextStartedService()).create().startCommand(0, 1);
        idle(500);
        return activity;
    }

    private static Intent nextStartedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Hands the service every command started since, in order, as the system does, and runs the main looper. */
    private static void deliverStarted(ServiceController<?> service) {
        // Drains the recorded starts in order until none is left, so every command issued since,
        // by the UI or the service, reaches the controller.
        for (Intent intent = nextStartedService(); intent != null; intent = nextStartedService()) {
            service.withIntent(intent).startCommand(0, 2);
        }
        idle(100);
    }

    @Test
    public void pauseButtonPausesThePlayer() {
        PodcastActivity activity = playReleasedShow(100_000);
        activity.findViewById(R.id.podcast_about_fragment_pause).performClick();
        // The pause click only records a start, so it must be delivered before the player's state
        // changes.
        deliverStarted(playing);
        assertEquals(ShadowMediaPlayer.State.PAUSED, lastPlayer.getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.podcast_about_fragment_play).getVisibility());
    }

    @Test
    public void notificationShowsTheTitleAndItsPauseAndPlayActionsDriveTheService() throws Exception {
        playReleasedShow(100_000);
        deliverStarted(playing);
        Notification notification = shadowOf(playing.get()).getLastForegroundNotification();
        assertEquals("Night Shift #27", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // While the show is playing, the first action is Pause; after pausing, the same slot is
        // expected to read Play.
        Notification.Action pause = notification.actions[0];
        assertEquals("Pause", pause.title.toString());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification's channel must exist on the manager for it to be posted on Android O
        // and later.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The action's PendingIntent is not fired; its saved intent goes straight to the service
        // with the next start id.
        playing.withIntent(shadowOf(pause.actionIntent).getSavedIntent()).startCommand(0, 2);
        assertEquals(ShadowMediaPlayer.State.PAUSED, lastPlayer.getState());

        // The updated notification is read from the manager under the foreground id, since after
        // the pause its first action is expected to be Play.
        Notification.Action play = shadowOf(manager).getNotification(shadowOf(playing.get()).getLastForegroundNotificationId()).actions[0];
        assertEquals("Play", play.title.toString());
        playing.withIntent(shadowOf(play.actionIntent).getSavedIntent()).startCommand(0, 3);
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer.getState());
    }

    @Test
    public void notificationBodyOpensTheShow() {
        playReleasedShow(100_000);
        deliverStarted(playing);
        Notification notification = shadowOf(playing.get()).getLastForegroundNotification();
        // The body's PendingIntent must target PodcastActivity and carry enough to show the title
        // once launched.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PodcastActivity.class.getName(), tap.getComponent().getClassName());
        PodcastActivity reopened = AppTestSupport.launch(backend, tap, PodcastActivity.class);
        assertTrue(AppTestSupport.shownTexts(reopened.getWindow().getDecorView()).contains("Night Shift #27"));
    }

    @Test
    public void seekingMovesThePlayerToThatShareOfTheShow() {
        PodcastActivity activity = playReleasedShow(100_000);
        deliverStarted(playing);
        SeekBar seek = activity.findViewById(R.id.podcast_about_fragment_seek);
        // ACTION_DOWN at (10, 10); the listener must not consume it, or the SeekBar would not
        // handle the touch.
        assertFalse(shadowOf(seek).getOnTouchListener().onTouch(seek, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        seek.setProgress(50);
        // setProgress alone reports fromUser as false, so the listener is called directly with
        // true, as a drag would.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 50, true);
        deliverStarted(playing);
        // 50 on a 100,000 ms show lands at 50,000 ms, with 1,000 ms allowed for time passed while
        // delivering.
        assertEquals(50_000, lastPlayer.getCurrentPositionRaw(), 1000);
        idle(1000);
        // The extra second of playback may move the bar by 1.
        assertEquals(50, seek.getProgress(), 1);
    }

    @Test
    public void endOfShowShowsPlayAndStopsTheService() {
        PodcastActivity activity = playReleasedShow(3_000);
        deliverStarted(playing);
        // The show lasts 3,000 ms, so 4,000 ms runs past its end.
        idle(4_000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.podcast_about_fragment_play).getVisibility());
        // isStoppedBySelf reports that the service called stopSelf once the show ended.
        assertTrue(shadowOf(playing.get()).isStoppedBySelf());
    }

    @Test
    public void endOfLiveStreamStartsItAgain() {
        backend = AppTestSupport.startBackend(null);
        Podcast podcast = fetch("p28");
        // The live URL, not the audio URL, gets a 3,000 ms source, so it ends during the idle
        // below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(podcast.getLiveStreamUrl()),
                new ShadowMediaPlayer.MediaInfo(3_000, 200));
        PodcastActivity activity = open(podcast);
        activity.findViewById(R.id.podcast_about_fragment_play).performClick();
        ServiceController<LiveService> live = Robolectric.buildService(LiveService.class, nextStartedService()).create().startCommand(0, 1);
        idle(500);
        deliverStarted(live);
        idle(4_000);
        // At the end of the live stream, a new LiveService start is expected for the same live
        // URL.
        Intent again = nextStartedService();
        assertEquals(LiveService.class.getName(), again.getComponent().getClassName());
        assertEquals(podcast.getLiveStreamUrl(), new PodcastStreamIntent().get(again).streamUrl());
    }

    @Test
    public void liveShowPlaysItsLiveUrlThroughLiveServiceAndStopsPodcastService() {
        backend = AppTestSupport.startBackend(null);
        Podcast podcast = fetch("p28");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(podcast.getLiveStreamUrl()),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 200));
        PodcastActivity activity = open(podcast);

        activity.findViewById(R.id.podcast_about_fragment_play).performClick();
        // The click is expected to stop PodcastService and start LiveService; both are read from
        // Robolectric's records.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(PodcastService.class.getName(), stopped.getComponent().getClassName());
        Intent started = nextStartedService();
        assertEquals(LiveService.class.getName(), started.getComponent().getClassName());
        ServiceController<LiveService> live = Robolectric.buildService(LiveService.class, started).create().startCommand(0, 1);
        idle(500);
        deliverStarted(live);
        assertEquals(DataSource.toDataSource(podcast.getLiveStreamUrl()), lastPlayer.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer.getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.podcast_about_fragment_pause).getVisibility());
    }

    @Test
    public void bufferingErrorShowsRetryAndRetryPlaysAgain() {
        backend = AppTestSupport.startBackend(null);
        Podcast podcast = fetch("p1");
        PodcastActivity activity = open(podcast);
        // No media info is registered yet, so the shadow player cannot load the audio URL and the
        // fragment is expected to show Retry.
        activity.findViewById(R.id.podcast_about_fragment_play).performClick();
        ServiceController<PodcastService> service = Robolectric.buildService(PodcastService.class, nextStartedService()).create().startCommand(0, 1);
        idle(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.podcast_about_fragment_retry).getVisibility());

        // Registering the source now makes the retried attempt playable.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(podcast.getAudioStreamUrl()),
                new ShadowMediaPlayer.MediaInfo(100_000, 200));
        activity.findViewById(R.id.podcast_about_fragment_retry).performClick();
        // The first delivery hands over the retry command, the 500 ms idle lets preparation
        // finish, and the second delivery passes on anything started meanwhile.
        deliverStarted(service);
        idle(500);
        deliverStarted(service);
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer.getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.podcast_about_fragment_pause).getVisibility());
    }
}
