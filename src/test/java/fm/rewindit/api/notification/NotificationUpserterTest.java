/*
 * Stores push notifications through Services and checks the unseen badge count. upsert saves a
 * Notification2 through the poster and waits for its callback, and unseen reads the count through
 * the cache. The test shows that marking one content and type pair seen lowers the count, and that
 * upserting the same pair again raises it.
 */
package fm.rewindit.api.notification;

import static org.junit.Assert.assertEquals;

import fm.rewindit.api.di2.Services;
import fm.rewindit.player.AppTestSupport;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes are stored one row per content and type; the badge counts the unseen rows (Room on SQLite). */
@RunWith(RobolectricTestRunner.class)
public class NotificationUpserterTest {
    private final Services services = new Services(RuntimeEnvironment.getApplication());

    private void upsert(String contentId, String type, String title) {
        Notification2 n = new Notification2();
        n.setContentId(contentId);
        n.setType(type);
        n.setTitle(title);
        n.setTimestamp(1L);
        AtomicInteger saved = new AtomicInteger();
        services.getPoster().upsert(n, new NotificationUpserter.Callback() {
            @Override
            public void onSaved(Notification2 notification) {
                saved.incrementAndGet();
            }

            @Override
            public void onFailed(Notification2 notification) {
                throw new AssertionError("upsert failed");
            }
        });
        // Waits for the asynchronous save, so the next upsert or count read sees this row.
        AppTestSupport.waitUntil(() -> saved.get() == 1);
    }

    private int unseen() {
        // Starts at -1 so that waitUntil can tell a first reported count, even 0, from no report
        // yet.
        AtomicInteger count = new AtomicInteger(-1);
        services.getCache().observeUnseenCount(count::set);
        AppTestSupport.waitUntil(() -> count.get() >= 0);
        return count.get();
    }

    @Test
    public void unseenCountsRowsNotMarkedSeenAndAnUpdateMakesARowUnseenAgain() {
        upsert("p1", "COMMENT", "A comment");
        upsert("p1", "CATEGORY", "A new podcast");
        upsert("a1", "ARTIST", "An artist's podcast");
        assertEquals(3, unseen());

        AtomicInteger marked = new AtomicInteger();
        services.getRatings().markSeen("p1", "COMMENT", marked::incrementAndGet);
        AppTestSupport.waitUntil(() -> marked.get() == 1);
        assertEquals(2, unseen());

        // Uses the same content id and type as the row marked seen, so it replaces that row
        // instead of adding a fourth, and the count goes back from 2 to 3.
        upsert("p1", "COMMENT", "Another comment");
        assertEquals(3, unseen());
    }
}
