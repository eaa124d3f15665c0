/*
 * Covers the category flow: CategoryRouterActivity turns a category id into a loaded category and
 * starts CategoryActivity. That screen pages through the category's podcasts, toggles a
 * subscription, shows an empty label and opens podcast and artist screens from its cards. The
 * router test chains both screens by launching the router's started intent directly. Each test
 * starts its own stub backend, stopped after it, and the subscription tests check both the local
 * subscription table and the backend list.
 */
package fm.rewindit.player.ui.app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.SessionTestSupport;
import fm.rewindit.player.ui.app.artist.ArtistIdIntents;
import fm.rewindit.player.ui.app.artist.ArtistRouterActivity;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.player.ui.kit.KitSubscribeView;
import fm.rewindit.stubs.BackendStub;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category router opens the category screen, which lists its podcasts page by page and subscribes. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void routerOpensTheCategoryWhichListsItsPodcastsPageByPage() {
        backend = AppTestSupport.startBackend(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryRouterActivity.class);
        CategoryIdIntents.putCategoryId("c1", intent);
        CategoryRouterActivity router = AppTestSupport.launch(backend, intent, CategoryRouterActivity.class);
        // The router finishes once it has loaded the category and started the next screen, whose
        // intent must carry the loaded Electronic category.
        AppTestSupport.waitUntil(router::isFinishing);
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Electronic", CategoryIntents.getCategory(next).getName());

        // Launches the exact intent the router started, so the category screen gets what the
        // router passed on.
        CategoryActivity activity = AppTestSupport.launch(backend, next, CategoryActivity.class);
        assertEquals("Electronic", String.valueOf(activity.getSupportActionBar().getTitle()));
        RecyclerView list = activity.findViewById(R.id.category_activity_podcast_recyclerview);
        // The first page gives 20 podcasts; scrolling to index 19 asks for the next page and the
        // count grows to 25.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        list.smoothScrollToPosition(19);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // The last recorded request must be the second page, with skip 20 and limit 20 and no
        // slash before the query, unlike the artist path.
        assertEquals("GET /podcast/category/c1?skip=20&limit=20", backend.requests().get(backend.requests().size() - 1));
    }

    @Test
    public void routerShowsTheErrorForAnUnknownIdAndRetryLoadsAgain() {
        backend = AppTestSupport.startBackend(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryRouterActivity.class);
        CategoryIdIntents.putCategoryId("c404", intent);
        CategoryRouterActivity router = AppTestSupport.launch(backend, intent, CategoryRouterActivity.class);
        View errorView = router.findViewById(R.id.category_router_activity_adapter_error);
        // An unknown id keeps the router open with its error view shown.
        AppTestSupport.waitUntil(() -> errorView.getVisibility() == View.VISIBLE);

        router.findViewById(R.id.kit_adapter_error_retry).performClick();
        // The retry must produce a second GET for c404; the filter counts every recorded request
        // that starts with that path.
        AppTestSupport.waitUntil(() -> backend.requests().stream().filter(r -> r.startsWith("GET /category/c404")).count() == 2);
    }

    /**
     * Launches the category screen directly with a Jazz category built in the test, bypassing the
     * router.
     */
    private CategoryActivity launchJazz() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class);
        CategoryIntents.putCategory(new Category("c2", "Jazz", null), intent);
        return AppTestSupport.launch(backend, intent, CategoryActivity.class);
    }

    /**
     * Waits for the given toggle label, then returns the toggle for a click or a further wait.
     */
    private static KitSubscribeView toggleShowing(CategoryActivity activity, String text) {
        KitSubscribeView toggle = activity.findViewById(R.id.category_activity_subscribe);
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(toggle).contains(text));
        return toggle;
    }

    @Test
    public void loggedInSubscribeAddsBothRowsAndUnsubscribeRemovesThem() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        CategoryActivity activity = launchJazz();

        // Subscribing flips the label and must add one local row and a backend entry for c2;
        // unsubscribing must remove both.
        toggleShowing(activity, "Subscribe to Jazz").performClick();
        toggleShowing(activity, "Unsubscribe from Jazz");
        assertEquals(1, ProfileTestSupport.rows("subscription WHERE contentId='c2'"));
        assertTrue(SessionTestSupport.backendSubscriptions(backend).contains("c2"));

        toggleShowing(activity, "Unsubscribe from Jazz").performClick();
        toggleShowing(activity, "Subscribe to Jazz");
        assertEquals(0, ProfileTestSupport.rows("subscription WHERE contentId='c2'"));
        assertFalse(SessionTestSupport.backendSubscriptions(backend).contains("c2"));
    }

    @Test
    public void emptyCategoryShowsItsEmptyTextAndStillOffersSubscribe() {
        backend = AppTestSupport.startBackend(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class);
        CategoryIntents.putCategory(new Category("c6", "Classical", null), intent);
        CategoryActivity activity = AppTestSupport.launch(backend, intent, CategoryActivity.class);

        // The toggle is offered even for an empty category; the empty label is read only after
        // this wait returns.
        toggleShowing(activity, "Subscribe to Classical");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.category_activity_podcast_empty).getVisibility());
    }

    @Test
    public void loggedOutSubscribeOpensLogin() {
        backend = AppTestSupport.startBackend(null);
        CategoryActivity activity = launchJazz();

        // Logged out, the subscribe tap must start the user screen instead of subscribing.
        toggleShowing(activity, "Subscribe to Jazz").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cardOpensThePodcastAndArtistNameOpensTheArtistRouter() {
        backend = AppTestSupport.startBackend(null);
        CategoryActivity activity = launchJazz();
        RecyclerView list = activity.findViewById(R.id.category_activity_podcast_recyclerview);
        // Cards exist only once the first page has been bound, so the test waits for a child view.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        View card = list.getChildAt(0);

        // A tap on the card body opens the podcast, while a tap on its artist name opens the
        // artist router with only the artist's id.
        card.performClick();
        assertEquals(PodcastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        card.findViewById(R.id.kit_podcast_artist).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtistRouterActivity.class.getName(), next.getComponent().getClassName());
        // The card must show exactly its title and artist name, in that order.
        assertEquals(List.of("Coming Up #2", "Dev Patel"), AppTestSupport.shownTexts(card));
        assertEquals("a4", ArtistIdIntents.readArtistId(next));
    }
}
