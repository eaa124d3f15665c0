/*
 * Tests the home screen's listen tab: taps on podcast cards, hosts and categories, and paging of
 * the released-shows feed and the hosts row. Every test first launches MainActivity against a
 * fresh stub backend, waits for the feed to fill and moves the pager to the listen tab. The
 * helpers scroll, jump and drag lists to their end and count backend requests by path. The tests
 * also hold or fail stub answers so the pending extra row, the short last page that ends paging,
 * one request per drag and a retry after a failed page can be observed.
 */
package fm.rewindit.player.ui.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.artist.ArtistActivity;
import fm.rewindit.player.ui.app.artist.ArtistRouterActivity;
import fm.rewindit.player.ui.app.category.CategoryActivity;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The listen tab: released shows, hosts and categories, their taps and more pages,
 * on a phone-sized screen (on Robolectric's small default the two rows leave the feed no height).
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class MainListenTest {
    private BackendStub backend;
    /**
     * Shared by the helpers; set before each test by startHome.
     */
    private MainActivity activity;

    @Before
    public void startHome() {
        backend = AppTestSupport.startBackend(null);
        activity = AppTestSupport.launch(backend, null, MainActivity.class);
        // The screen opens on another tab when a live show exists, so once the feed has items the
        // pager is moved to position 0 and the test waits until the feed is actually shown.
        AppTestSupport.waitUntil(() -> list(R.id.main_listen_fragment_podcast_recyclerview) != null
                && list(R.id.main_listen_fragment_podcast_recyclerview).getChildCount() > 0);
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.main_activity_view_pager)).setCurrentItem(0);
        AppTestSupport.waitUntil(() -> list(R.id.main_listen_fragment_podcast_recyclerview).isShown());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void podcastCardOpensThePodcastAndItsArtistNameTheArtistRouter() {
        View card = list(R.id.main_listen_fragment_podcast_recyclerview).getChildAt(0);
        card.performClick();
        Intent podcast = next();
        assertEquals(PodcastActivity.class.getName(), podcast.getComponent().getClassName());
        // The card's intent carries podcast id p1 and its artist id; the artist-name tap must pass
        // that same artist id to the router.
        assertEquals("p1", podcast.getStringExtra("id"));

        card.findViewById(R.id.kit_podcast_artist).performClick();
        Intent artist = next();
        assertEquals(ArtistRouterActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals(podcast.getStringExtra("artist_id"), artist.getStringExtra("id"));
    }

    @Test
    public void hostOpensTheArtistAndCategoryOpensTheCategory() {
        list(R.id.main_listen_fragment_artists_recyclerview).getChildAt(0).performClick();
        Intent artist = next();
        // A host tap opens the artist screen directly with id and name as extras, unlike the
        // card's artist name, which goes through the router.
        assertEquals(ArtistActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals("a1", artist.getStringExtra("id"));
        assertEquals("Ada Vance", artist.getStringExtra("name"));

        list(R.id.main_listen_fragment_categories_recyclerview).getChildAt(0).performClick();
        Intent category = next();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("c1", category.getStringExtra("category_id"));
    }

    /** Scrolls to the end and waits until the list has n rows (the footer is one). */
    private void scrollToEnd(RecyclerView list, int rows) {
        // Scrolling to the current last row is what asks for the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == rows);
    }

    /** Whether the list can scroll no further that way (1: toward its end, -1: toward its start). */
    private static boolean atItsEdge(RecyclerView list, int direction) {
        // Checking both axes lets one helper serve the vertical feed and the horizontal hosts row.
        return !list.canScrollVertically(direction) && !list.canScrollHorizontally(direction);
    }

    /** Scrolls back to the start and again to the end, until the scroll has stopped there (a page asked for would show its footer by then). */
    private void scrollAgain(RecyclerView list) {
        // The jump back to the start lets the following smooth scroll reach the end anew.
        list.scrollToPosition(0);
        AppTestSupport.waitUntil(() -> atItsEdge(list, -1));
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waiting for an idle scroll at the end gives any new page request the chance to appear
        // before the caller counts.
        AppTestSupport.waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && atItsEdge(list, 1));
    }

    /** Puts the list at its end and drags it on, as a finger does. */
    private static void dragAtItsEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitUntil(() -> atItsEdge(list, 1));
        long t = SystemClock.uptimeMillis();
        // The gesture starts at the centre of the list.
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving the finger 200 px up and left pulls content toward the end on either axis, past
        // the edge the list already sits at.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x - 200, y - 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_CANCEL, x - 200, y - 200, 0));
    }

    private long requestsTo(String path) {
        // Counts recorded requests whose line starts with GET and the path, so query strings such
        // as skip and limit still match.
        return backend.requests().stream().filter(r -> r.startsWith("GET " + path)).count();
    }

    @Test
    public void releasedListAtItsEndAppendsTheNextPageWithAFooterAndStopsAfterAShortPage() {
        RecyclerView podcasts = list(R.id.main_listen_fragment_podcast_recyclerview);
        // Answers are held so the extra row can be seen while the page is pending: 20 items plus
        // one row make 21, and that row's view type must be 512.
        backend.holdAnswers(true);
        scrollToEnd(podcasts, 21);
        assertEquals(512, podcasts.getAdapter().getItemViewType(20));
        // Releasing the answer brings 27 rows, and the last row's view type must then be 256.
        backend.holdAnswers(false);
        AppTestSupport.waitUntil(() -> podcasts.getAdapter().getItemCount() == 27);
        assertEquals(256, podcasts.getAdapter().getItemViewType(26));

        // A further scroll to the end must add nothing, since the previous page came back short.
        scrollAgain(podcasts);
        assertEquals(27, podcasts.getAdapter().getItemCount());
        // Exactly one request matches, so the feed's first load did not use this path and no third
        // page was asked for.
        assertEquals(1, requestsTo("/podcast/released/"));
    }

    @Test
    public void hostsRowAtItsEndAppendsTheNextHostsWithAFooterAndStopsAfterAShortPage() {
        RecyclerView hosts = list(R.id.main_listen_fragment_artists_recyclerview);
        backend.holdAnswers(true);
        // The hosts row pages the same way with its own size: the request asks for 10 after the
        // first 20, and the count reaches 26.
        scrollToEnd(hosts, 21);
        assertEquals(512, hosts.getAdapter().getItemViewType(20));
        backend.holdAnswers(false);
        AppTestSupport.waitUntil(() -> hosts.getAdapter().getItemCount() == 26);
        assertEquals("GET /artist/?skip=20&limit=10", backend.requests().get(backend.requests().size() - 1));

        scrollAgain(hosts);
        assertEquals(26, hosts.getAdapter().getItemCount());
        assertEquals(1, requestsTo("/artist/"));
    }

    @Test
    public void aDragAtTheEndAsksForTheNextPageOnce() {
        RecyclerView podcasts = list(R.id.main_listen_fragment_podcast_recyclerview);
        RecyclerView hosts = list(R.id.main_listen_fragment_artists_recyclerview);
        dragAtItsEnd(podcasts);
        dragAtItsEnd(hosts);
        // The counts are checked with at least, since only the single request per list matters
        // here.
        AppTestSupport.waitUntil(() -> podcasts.getAdapter().getItemCount() >= 27 && hosts.getAdapter().getItemCount() >= 26);
        assertEquals(1, requestsTo("/podcast/released/"));
        assertEquals(1, requestsTo("/artist/"));
    }

    @Test
    public void aFailedPageIsAskedForAgainAtTheNextEnd() {
        RecyclerView podcasts = list(R.id.main_listen_fragment_podcast_recyclerview);
        backend.failNext("/podcast/released/", 503, "Feed is resting");
        // The first page request is made to fail, and scrolling to index 19 triggers it.
        podcasts.smoothScrollToPosition(19);
        AppTestSupport.waitUntil(() -> requestsTo("/podcast/released/") == 1);
        // Waits half a second of wall time so the failure has been handled before the drag;
        // without it the drag could land while the request is still in flight.
        long answered = System.currentTimeMillis() + 500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        // A drag at the end must ask again, and this second request succeeds and brings 27 rows.
        dragAtItsEnd(podcasts);
        AppTestSupport.waitUntil(() -> podcasts.getAdapter().getItemCount() == 27);
        assertEquals(2, requestsTo("/podcast/released/"));
    }
}
