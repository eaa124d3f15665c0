/*
 * Runs PodcastRouterActivity against the backend stub and the app's notification store. A router
 * intent carries a podcast id, a clear-task flag and a starting tab. The router loads the podcast,
 * starts PodcastActivity with it and the tab, then finishes; with clear-task it also starts
 * MainActivity. Notifications are written and read through a Services instance, with callbacks
 * bridged to the test thread by atomic counters and waits. One test forces a failed load to check
 * the error view and its retry.
 */
package fm.rewindit.player.ui.app.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.Notification2;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.main.MainActivity;
import fm.rewindit.stubs.BackendStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The podcast router: loads by id, marks the notification seen, opens the podcast screen. */
@RunWith(RobolectricTestRunner.class)
public class PodcastRouterActivityTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = AppTestSupport.startBackend(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static Intent routerIntent(String id, boolean clearTask, StartingTab tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastRouterActivity.class);
        PodcastRouterIntents.putRouterExtras(id, clearTask, tab, intent);
        return intent;
    }

    /** Stores an unseen notification the way a push does (NotificationUpserter). */
    private static void storeNotification(Services services, String contentId, String type) {
        Notification2 n = new Notification2();
        n.setContentId(contentId);
        n.setType(type);
        n.setTitle("New on " + contentId);
        // The callback may run on another thread, so the count lives in an AtomicInteger and the
        // test waits for it to reach 1; onFailed leaves it at 0.
        AtomicInteger saved = new AtomicInteger();
        services.getPoster().upsert(n, new NotificationUpserter.Callback() {
            @Override public void onSaved(Notification2 notification) { saved.incrementAndGet(); }
            @Override public void onFailed(Notification2 notification) { }
        });
        AppTestSupport.waitUntil(() -> saved.get() == 1);
    }

    /** Seen flag by type, as the notification list reads the table. */
    private static Map<String, Boolean> seenByType(Services services) {
        // Keyed by type, since both stored notifications share content id p1; two of the same type
        // would overwrite each other.
        Map<String, Boolean> seen = new HashMap<>();
        AtomicInteger done = new AtomicInteger();
        services.getFetcher().loadFirstPage(new NotificationListLoader.Callback() {
            @Override public void onLoaded(List<Notification2> list) {
                list.forEach(n -> seen.put(n.getType(), n.isSeen()));
                // Every callback sets done, so an error or an empty table also ends the wait. That
                // leaves the map short, and the assertion fails instead of the test waiting on.
                done.set(1);
            }
            @Override public void onError(Throwable error) { done.set(1); }
            @Override public void onEmpty() { done.set(1); }
        });
        AppTestSupport.waitUntil(() -> done.get() == 1);
        return seen;
    }

    @Test
    public void loadsThePodcastMarksItsNotificationSeenAndOpensTheAskedTab() {
        // A separate Services on the test's application; the test relies on it sharing the
        // notification store with the router.
        Services services = new Services((Application) RuntimeEnvironment.getApplication());
        storeNotification(services, "p1", "PODCAST_COMMENT");
        // The two notifications for the same show differ only in type, so the check below shows
        // which kinds the router marks.
        storeNotification(services, "p1", "PODCAST_LIVE");

        PodcastRouterActivity activity = AppTestSupport.launch(backend, routerIntent("p1", false, StartingTab.CHAT), PodcastRouterActivity.class);
        AppTestSupport.waitUntil(activity::isFinishing);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Night Shift #27", PodcastIntents.getPodcastFromIntent(started).getTitle());
        assertEquals(StartingTab.CHAT, StartingTab.StartingTabIntents.getStartingTab(started));
        // With the Chat tab asked for, only the PODCAST_COMMENT notification is expected to be
        // seen; PODCAST_LIVE stays unseen.
        assertEquals(Map.of("PODCAST_COMMENT", true, "PODCAST_LIVE", false), seenByType(services));
    }

    @Test
    public void clearTaskPutsMainActivityUnderThePodcastScreen() {
        // With clear-task set, the router is expected to start two activities, not one.
        PodcastRouterActivity activity = AppTestSupport.launch(backend, routerIntent("p28", true, StartingTab.DEFAULT), PodcastRouterActivity.class);
        AppTestSupport.waitUntil(activity::isFinishing);
        // Newest first: the podcast screen on top, MainActivity started under it.
        Intent top = shadowOf(activity).getNextStartedActivity();
        Intent under = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastActivity.class.getName(), top.getComponent().getClassName());
        assertEquals("Rewind Live", PodcastIntents.getPodcastFromIntent(top).getTitle());
        assertEquals(MainActivity.class.getName(), under.getComponent().getClassName());
    }

    @Test
    public void failureShowsTheErrorViewAndRetryLoadsAgain() {
        // Makes the stub fail the next request for that path with status 503 and this message,
        // which the error view then shows as its body.
        backend.failNext("/podcast/p1", 503, "Podcasts are resting");
        PodcastRouterActivity activity = AppTestSupport.launch(backend, routerIntent("p1", false, StartingTab.DEFAULT), PodcastRouterActivity.class);
        View error = activity.findViewById(R.id.podcast_router_activity_adapter_error);
        AppTestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Podcasts are resting", ((TextView) activity.findViewById(R.id.kit_adapter_error_body)).getText().toString());

        // Only the first load fails, so the retry's request gets the normal podcast and the router
        // goes on to finish.
        activity.findViewById(R.id.kit_adapter_error_retry).performClick();
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(PodcastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
