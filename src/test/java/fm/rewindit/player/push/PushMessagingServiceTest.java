/*
 * Passes RemoteMessage objects straight to PushMessagingService.onMessageReceived and checks three
 * effects. These are the row in the notification table of the rewindit_fm database, the system
 * notification posted with id 643 whose tap opens PodcastRouterActivity, and the
 * ACTION_NOTIFICATION_RECEIVED local broadcast. The first test shows that a second message for the
 * same content and type updates the existing row and notification and makes the row unseen again.
 * The second test shows that a type other than comment or live is neither stored nor broadcast.
 */
package fm.rewindit.player.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.ui.app.podcast.PodcastRouterActivity;
import fm.rewindit.player.ui.app.podcast.PodcastRouterIntents;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message is stored, posted as a system notification and broadcast in the app. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    /**
     * Every message targets content p1, so only the type and the title change between calls.
     */
    private static RemoteMessage message(String type, String title) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", "Someone wrote on p1");
        data.putString("contentId", "p1");
        data.putString("contentTitle", "Morning Rewind");
        data.putString("type", type);
        return new RemoteMessage(data);
    }

    /** The in-app broadcasts of received notifications, as they arrive. */
    private static List<String> broadcasts(Application app) {
        List<String> broadcasts = new ArrayList<>();
        // Registered before the service is built, so no broadcast sent by the service is missed;
        // the list fills as waitUntil runs the main looper.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("ACTION_NOTIFICATION_RECEIVED"));
        return broadcasts;
    }

    /** The rows of the local notification table as "type|title|seen". */
    private static List<String> rows(Application app) {
        List<String> rows = new ArrayList<>();
        // Gives an empty list while the database file does not exist yet, because opening it
        // without the create flag would fail.
        if (!app.getDatabasePath("rewindit_fm").exists()) {
            return rows;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("rewindit_fm").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor c = db.rawQuery("SELECT type, title, seen FROM notification WHERE contentId='p1'", null)) {
            while (c.moveToNext()) {
                // seen is read as an int, so 0 means unseen and 1 means seen.
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2));
            }
        }
        db.close();
        return rows;
    }

    @Test
    public void commentIsStoredPostedBroadcastAndUpdatedWhenItComesAgain() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> broadcasts = broadcasts(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();

        service.onMessageReceived(message("PODCAST_COMMENT", "New comment"));
        // Waits for both the broadcast and the posted notification, because the service stores,
        // posts and broadcasts asynchronously.
        AppTestSupport.waitUntil(() -> broadcasts.size() == 1 && shadowOf(manager).getNotification(643) != null);
        assertEquals(List.of("PODCAST_COMMENT|New comment|0"), rows(app));
        Notification notification = shadowOf(manager).getNotification(643);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PodcastRouterActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("p1", PodcastRouterIntents.getId(tap));

        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("rewindit_fm").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Marks every row seen straight in SQLite, so the next check can show that the update sets
        // seen back to 0.
        db.execSQL("UPDATE notification SET seen=1");
        db.close();
        service.onMessageReceived(message("PODCAST_COMMENT", "Another comment"));
        // Waits until the title of notification 643 changes, which shows the same id is reused
        // instead of a second notification being posted.
        AppTestSupport.waitUntil(() -> broadcasts.size() == 2 && "Another comment".equals(
                shadowOf(manager).getNotification(643).extras.getString(Notification.EXTRA_TITLE)));
        // A single row with the new title shows that the same content and type is updated in place
        // and not inserted again.
        assertEquals(List.of("PODCAST_COMMENT|Another comment|0"), rows(app));
    }

    @Test
    public void onlyCommentAndLiveTypesAreStored() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> broadcasts = broadcasts(app);
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();

        service.onMessageReceived(message("CATEGORY_NEWS", "New show"));
        service.onMessageReceived(message("PODCAST_LIVE", "On air"));
        // Waits for one broadcast; the row check that follows expects only the PODCAST_LIVE row,
        // so the CATEGORY_NEWS message must leave no row.
        AppTestSupport.waitUntil(() -> broadcasts.size() == 1);
        assertEquals(List.of("PODCAST_LIVE|On air|0"), rows(app));
    }
}
