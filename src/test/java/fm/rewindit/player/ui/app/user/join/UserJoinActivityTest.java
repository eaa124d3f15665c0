/*
 * Tests the sign-up flow end to end. It fills the join form, checks the POSTed body, and checks
 * that UserFirstSubscriptionActivity was started. It then launches that screen by hand with the
 * started Intent, picks two of the six categories and confirms. Finally it checks both the
 * subscription POST body and the CATEGORY rows written to the app's local database.
 */
package fm.rewindit.player.ui.app.user.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Join, then the first subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class UserJoinActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Counts only CATEGORY rows in the local Subscription table and closes the cursor before the
     * database.
     */
    private static int storedCategorySubscriptions() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("rewindit_fm").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM Subscription WHERE type = 'CATEGORY'", null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void joinThenTwoPickedCategoriesAreStoredAndTheScreenCloses() {
        backend = AppTestSupport.startBackend(null);
        // UserActivity's Join item starts this screen with this Intent.
        UserJoinActivity join = AppTestSupport.launch(backend,
                new Intent(RuntimeEnvironment.getApplication(), UserJoinActivity.class), UserJoinActivity.class);
        ((EditText) join.findViewById(R.id.user_join_activity_email_address)).setText("fresh@rewindit.example");
        ((EditText) join.findViewById(R.id.user_join_activity_username)).setText("fresh");
        ((EditText) join.findViewById(R.id.user_join_activity_password)).setText("secret");
        join.findViewById(R.id.user_join_activity_join).performClick();
        // The next screen is started only after sign-up succeeds, so its appearance marks the end
        // of the request.
        AppTestSupport.waitUntil(() -> shadowOf(join).peekNextStartedActivity() != null);
        String signUp = backend.lastBody("POST", "/user/");
        // The body holds the e-mail address, the username and a fixed hash value in place of the
        // typed password.
        assertTrue(signUp.contains("\"emailAddress\":\"fresh@rewindit.example\"") && signUp.contains("\"username\":\"fresh\"")
                && signUp.contains("\"hash\":\"e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4\""));
        Intent next = shadowOf(join).getNextStartedActivity();
        assertEquals(UserFirstSubscriptionActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not run started activities, so the Intent built by the join screen is
        // launched here with the same backend.
        UserFirstSubscriptionActivity pick = AppTestSupport.launch(backend, next, UserFirstSubscriptionActivity.class);
        RecyclerView list = pick.findViewById(R.id.user_first_subscription_activity_recyclerview);
        // The wait lasts until all six category rows are bound.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 6);
        // Tapping rows 0 and 2 selects categories c1 and c3.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        Toolbar toolbar = pick.findViewById(R.id.user_first_subscription_activity_toolbar);
        // The Done menu item sends the selection and closes the screen.
        toolbar.getMenu().performIdentifierAction(R.id.user_first_subscription_done, 0);
        AppTestSupport.waitUntil(pick::isFinishing);
        // The subscriptions are posted in the order they were picked, each tagged CATEGORY.
        assertEquals("{\"subscriptions\":[{\"type\":\"CATEGORY\",\"contentId\":\"c1\"},{\"type\":\"CATEGORY\",\"contentId\":\"c3\"}]}",
                backend.lastBody("POST", "/subscription/"));
        // Both picks are also stored locally, two CATEGORY rows.
        assertEquals(2, storedCategorySubscriptions());
    }
}
