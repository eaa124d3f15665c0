/*
 * Checks the subscriptions tab of UserActivity. Rows come from the subscriptions stored at login,
 * newest first, and a tap starts the category or artist router with the content id. An account
 * without subscriptions shows the empty text. A subscription made on an artist screen while the
 * profile is stopped must appear when the profile resumes. openTab waits for the profile's
 * ViewPager, switches it to page 1 and returns that page's list.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.artist.ArtistActivity;
import fm.rewindit.player.ui.app.artist.ArtistIntents;
import fm.rewindit.player.ui.app.artist.ArtistRouterActivity;
import fm.rewindit.player.ui.app.category.CategoryRouterActivity;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Subscriptions tab: the local subscriptions, a tap opens their router. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileSubscriptionFragmentTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static RecyclerView openTab(UserActivity activity) {
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.user_profile_fragment_viewpager) != null);
        ((ViewPager) activity.findViewById(R.id.user_profile_fragment_viewpager)).setCurrentItem(1);
        return activity.findViewById(R.id.user_profile_subscription_fragment_recyclerview);
    }

    @Test
    public void rowsShowNewestFirstAndATapOpensTheirRouter() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        RecyclerView list = openTab(activity);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);
        // Row 0 is the later subscription, the category, and row 1 is the artist. Each row shows
        // its type label and then the content name.
        assertEquals(List.of("Category", "Electronic"), AppTestSupport.shownTexts(list.getChildAt(0)));
        assertEquals(List.of("Artist", "Ada Vance"), AppTestSupport.shownTexts(list.getChildAt(1)));

        list.getChildAt(0).performClick();
        // Each tap is checked right after it is made, because getNextStartedActivity returns the
        // latest started Intent and clears it.
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryRouterActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("c1", category.getStringExtra("id"));

        list.getChildAt(1).performClick();
        Intent artist = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtistRouterActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals("a1", artist.getStringExtra("id"));
    }

    @Test
    public void noSubscriptionsShowTheEmptyText() throws Exception {
        backend = AppTestSupport.startBackend(null);
        // This account is expected to have no subscriptions at all.
        ProfileTestSupport.logIn("nova@rewindit.example", "nova-pass");
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        openTab(activity);
        View empty = activity.findViewById(R.id.user_profile_subscription_fragment_empty);
        // isShown is true only when the view and all of its parents are visible and attached.
        AppTestSupport.waitUntil(() -> empty.isShown());
        assertTrue(AppTestSupport.shownTexts(empty).contains("No subscriptions yet"));
    }

    @Test
    public void subscribingWhileTheEmptyTabIsOpenListsTheRowAndBringsTheAppBarBack() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn("nova@rewindit.example", "nova-pass");
        // A controller is used instead of AppTestSupport.launch so that the test can stop this
        // same instance and later restart it.
        ActivityController<UserActivity> profile = Robolectric.buildActivity(UserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserActivity.class)).setup();
        // list and empty keep pointing at this instance's views across the stop and the restart.
        RecyclerView list = openTab(profile.get());
        View empty = profile.get().findViewById(R.id.user_profile_subscription_fragment_empty);
        AppTestSupport.waitUntil(empty::isShown);
        // Pausing and stopping sends the profile to the background, as when another screen is
        // opened over it.
        profile.pause().stop();

        Intent artist = new Intent(RuntimeEnvironment.getApplication(), ArtistActivity.class);
        // Only the id and the name are given, and a2 must exist in the backend data, because
        // subscribing checks the content id.
        ArtistIntents.putArtist(new Artist("a2", "Ben Okoro", null, null, null, null, null), artist);
        View subscribe = AppTestSupport.launch(backend, artist, ArtistActivity.class).findViewById(R.id.artist_listen_fragment_subscribe);
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(subscribe).contains("Subscribe to Ben Okoro"));
        subscribe.performClick();
        // The button switching to the unsubscribe wording marks that the subscription request has
        // succeeded.
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(subscribe).contains("Unsubscribe from Ben Okoro"));

        // restart and resume bring the same profile back to the foreground, and there the tab has
        // to pick up the new subscription.
        profile.restart().resume();
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        assertFalse(empty.isShown());
        // With a row now listed, the app bar is expected to be visible again.
        assertTrue(profile.get().findViewById(R.id.main_profile_subscription_fragment_appbarlayout).isShown());
    }
}
