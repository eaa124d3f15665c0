package fm.rewindit.player.ui.app.user.profile.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.artist.ArtistRouterActivity;
import fm.rewindit.player.ui.app.category.CategoryRouterActivity;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(List.of("Category", "Electronic"), AppTestSupport.shownTexts(list.getChildAt(0)));
        assertEquals(List.of("Artist", "Ada Vance"), AppTestSupport.shownTexts(list.getChildAt(1)));

        list.getChildAt(0).performClick();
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
        ProfileTestSupport.logIn("nova@rewindit.example", "nova-pass");
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        openTab(activity);
        View empty = activity.findViewById(R.id.user_profile_subscription_fragment_empty);
        AppTestSupport.waitUntil(() -> empty.isShown());
        assertTrue(AppTestSupport.shownTexts(empty).contains("No subscriptions yet"));
    }
}
