/*
 * Opens PodcastActivity from intents built the way the app builds them: each test runs
 * PodcastRouterActivity with the wanted id and tab and takes the intent it starts. The tests check
 * the opening tab and the share action's text. They also check that Up and Back from a screen
 * opened by a playback notification start MainActivity. A backend stub is started before every
 * test and stopped after it.
 */
package fm.rewindit.player.ui.app.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.media.service.notification.ContentIntent;
import fm.rewindit.notification.NotificationActions;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.player.podcast.PodcastStream;
import fm.rewindit.player.player.podcast.PodcastStreamIntent;
import fm.rewindit.player.ui.app.main.MainActivity;
import fm.rewindit.player.R;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PodcastActivityTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = AppTestSupport.startBackend(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The Intent the app builds for a podcast (PodcastIntents, as the router hands it on). */
    private Intent podcastIntent(String id, StartingTab tab) {
        Intent router = new Intent(RuntimeEnvironment.getApplication(), PodcastRouterActivity.class);
        PodcastRouterIntents.putRouterExtras(id, false, tab, router);
        PodcastRouterActivity activity = AppTestSupport.launch(backend, router, PodcastRouterActivity.class);
        // The router finishes after starting the podcast screen, so waiting for finishing makes
        // the started intent available to read.
        AppTestSupport.waitUntil(() -> activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void releasedPodcastOpensOnAboutWithItsDescription() {
        PodcastActivity activity = AppTestSupport.launch(backend, podcastIntent("p1", StartingTab.DEFAULT), PodcastActivity.class);
        ViewPager pager = activity.findViewById(R.id.podcast_activity_view_pager);
        // The description appears only once the podcast is loaded, so the test waits for its text
        // before checking that page 0, About, is current.
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(activity.getWindow().getDecorView())
                .contains("Episode 1 of Night Shift."));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("About", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void chatStartingTabOpensOnChat() {
        PodcastActivity activity = AppTestSupport.launch(backend, podcastIntent("p1", StartingTab.CHAT), PodcastActivity.class);
        ViewPager pager = activity.findViewById(R.id.podcast_activity_view_pager);
        assertEquals("Chat", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void shareSendsTheWebUrlOfTheNiceLink() {
        PodcastActivity activity = AppTestSupport.launch(backend, podcastIntent("p1", StartingTab.DEFAULT), PodcastActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.podcast_activity_toolbar);
        // performIdentifierAction returns true only when the item was handled; the share it
        // triggers then shows up as the next started activity.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.podcast_menu_share, 0));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The resource template formats the podcast's slug into the web URL; the endsWith check
        // makes sure the slug is the last path segment.
        assertEquals(activity.getString(R.string.podcast_share_web_url, "night-shift-27"), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/night-shift-27"));
    }

    @Test
    public void upAndBackFromAPlaybackNotificationStartMainActivityFirst() {
        Application app = RuntimeEnvironment.getApplication();
        Podcast podcast = PodcastIntents.getPodcastFromIntent(podcastIntent("p1", StartingTab.DEFAULT));
        // Only the constructor's side effect is used: it registers the notification's
        // PendingIntent, which the lookup below then finds.
        new ContentIntent<>(new PodcastStream(podcast, podcast.getAudioStreamUrl()), new PodcastStreamIntent(), PodcastActivity.class, app);
        Intent lookup = new Intent(app, PodcastActivity.class).setAction(NotificationActions.ACTION_NOTIFICATION_MAIN.toString());
        // FLAG_NO_CREATE returns only an existing PendingIntent, matched by component and action,
        // so this yields the exact intent a notification tap would deliver.
        Intent tapped = shadowOf(PendingIntent.getActivity(app, 0, lookup, PendingIntent.FLAG_NO_CREATE)).getSavedIntent();

        PodcastActivity activity = AppTestSupport.launch(backend, tapped, PodcastActivity.class);
        // android.R.id.home is the Up button; the test expects it to start MainActivity and finish
        // this screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh instance launched with the same tapped intent checks that Back leads to
        // MainActivity too.
        PodcastActivity again = AppTestSupport.launch(backend, tapped, PodcastActivity.class);
        again.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
