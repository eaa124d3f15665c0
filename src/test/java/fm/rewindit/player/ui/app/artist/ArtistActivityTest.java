/*
 * Drives the artist screen under Robolectric against a stub backend. Each test starts the stub,
 * launches ArtistActivity with the ADA artist packed into its intent, and checks the title and
 * tabs, the paging of the Shows list and the About tab's website link. The backend field is set
 * inside each test and stopped after it, so every test must start one before it launches.
 */
package fm.rewindit.player.ui.app.artist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.stubs.BackendStub;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The artist screen, its Shows tab and its About tab. */
@RunWith(RobolectricTestRunner.class)
public class ArtistActivityTest {
    /**
     * Fixed artist handed to every launch; its sixth constructor argument is the website the About
     * test expects to open.
     */
    private static final Artist ADA = new Artist("a1", "Ada Vance", "Music is a conversation.",
            "Ada Vance hosts shows on rewindit.", "https://img.rewindit.example/artist/a1.jpg",
            "https://ada-vance.example/", "ada-vance");

    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Packs ADA into the intent through ArtistIntents and launches against the backend the calling
     * test has already started.
     */
    private ArtistActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtistActivity.class);
        ArtistIntents.putArtist(ADA, intent);
        return AppTestSupport.launch(backend, intent, ArtistActivity.class);
    }

    @Test
    public void showsTheNameAsTitleWithTabsShowsAndAbout() {
        backend = AppTestSupport.startBackend(null);
        ArtistActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.artist_activity_tabs);
        assertEquals("Ada Vance", String.valueOf(activity.getSupportActionBar().getTitle()));
        assertEquals(2, tabs.getTabCount());
        // Tab text is upper-cased before the comparison, so the check holds whether or not the
        // label is shown in capitals.
        assertEquals("SHOWS", String.valueOf(tabs.getTabAt(0).getText()).toUpperCase());
        assertEquals("ABOUT", String.valueOf(tabs.getTabAt(1).getText()).toUpperCase());
    }

    @Test
    public void showsTabListsThePodcastsAndLoadsTheNextPageAtTheEnd() throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode data = (ObjectNode) json.readTree(Files.readAllBytes(Paths.get("stubs/backend/data.json")));
        // Points every stub podcast at a1 so the artist owns the whole catalog, which is more than
        // one page.
        data.withArray("podcasts").forEach(p -> ((ObjectNode) p).put("artistId", "a1"));
        backend = AppTestSupport.startBackend(json.writeValueAsString(data));
        ArtistActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.artist_listen_fragment_podcast_recyclerview);
        // The first page holds 20 items; scrolling to the last one, index 19, must ask for the
        // next page, which raises the count to 33.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);

        list.smoothScrollToPosition(19);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 33);
        // The page request must be the second one the stub recorded, with skip=20 after the first
        // 20 items and the same limit of 20.
        assertEquals("GET /podcast/artist/a1/?skip=20&limit=20", backend.requests().get(1));
    }

    @Test
    public void aboutTabWebsiteTapOpensTheUrl() {
        backend = AppTestSupport.startBackend(null);
        ArtistActivity activity = launch();
        activity.<android.support.v4.view.ViewPager>findViewById(R.id.artist_activity_view_pager).setCurrentItem(1);
        // The website view may not exist right after the page switch, so the test waits until
        // findViewById returns it.
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.artist_about_fragment_url) != null);

        activity.findViewById(R.id.artist_about_fragment_url).performClick();
        // The tap must start a view intent whose data is ADA's website.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://ada-vance.example/", next.getDataString());
    }
}
