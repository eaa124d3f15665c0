/*
 * Drives the upcoming tab, the pager's third page, against backend data edited in memory from the
 * stub's data file. One test grows the list past one page and reads the day header drawn above the
 * first row. It then scrolls to the end to trigger the second page request and opens a show from
 * the tail. The other test marks every show as not upcoming and waits for the empty-state label.
 * Headers are read through a recording Canvas because decorations draw text without creating
 * views.
 */
package fm.rewindit.player.ui.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.stubs.BackendStub;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upcoming tab: the schedule under day headers, with more pages. */
@RunWith(RobolectricTestRunner.class)
public class MainUpcomingTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The default data with 20 more upcoming shows, one a day after p29, so the list has 25 and two pages. */
    private static String twentyFiveUpcoming() throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode data = (ObjectNode) json.readTree(Files.readAllBytes(Paths.get("stubs/backend/data.json")));
        ArrayNode podcasts = data.withArray("podcasts");
        // Each u<i> gets day i of the same month, so u1 to u20 sort one day apart in order; for i
        // = 7 the format yields a start of "07T20:00:00Z" and an end of "07T21:00:00Z", a one-hour
        // show.
        for (int i = 1; i <= 20; i++) {
            ObjectNode p = json.createObjectNode().put("id", "u" + i).put("title", "Later #" + i).put("artistId", "a1")
                    .put("upcoming", true).put("liveStreamUrl", "https://live.rewindit.example/stream")
                    .put("liveScheduleStartDate", "2027-02-" + String.format("%02dT20:00:00Z", i))
                    .put("liveScheduleEndDate", "2027-02-" + String.format("%02dT21:00:00Z", i));
            podcasts.add(p);
        }
        return json.writeValueAsString(data);
    }

    /** The texts the list and its decorations draw. */
    private static List<String> drawnTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // The bitmap only backs the canvas. The override records the text of every call to this
        // drawText overload, item decorations included; calls to other drawText overloads are not
        // recorded.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.substring(start, end));
            }
        });
        return texts;
    }

    @Test
    public void scheduleShowsADayHeaderAndTheNextPageAtItsEnd() throws Exception {
        backend = AppTestSupport.startBackend(twentyFiveUpcoming());
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        // The pager is switched only once the upcoming fragment's list exists; index 2 is its
        // third page.
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.main_upcoming_fragment_upcoming_recycler_view) != null);
        ((ViewPager) activity.findViewById(R.id.main_activity_view_pager)).setCurrentItem(2);
        RecyclerView list = activity.findViewById(R.id.main_upcoming_fragment_upcoming_recycler_view);
        // Drawing needs rows laid out, so drawnTexts is called only after at least one child
        // exists.
        AppTestSupport.waitUntil(() -> list.isShown() && list.getChildCount() > 0);
        // p29, the first upcoming show, starts on 8 January 2027 at 18:00 UTC: its day where this runs.
        assertEquals(java.time.ZonedDateTime.parse("2027-01-08T18:00:00Z").withZoneSameInstant(java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("EEEE dd MMMM")), drawnTexts(list).get(0));
        assertTrue(AppTestSupport.shownTexts(list).contains("Coming Up #1"));

        // Scrolling to the last row of the first page is what asks for more; the count reaching 25
        // means a second page of 5 was appended.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // The request shows the paging: a page size of 20, with skip equal to the 20 rows the
        // first page gave.
        assertTrue(backend.requests().contains("GET /podcast/upcoming/?skip=20&limit=20"));

        // The added shows come after every default one, so the last child after scrolling is one
        // of them; hence only the u prefix is checked.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("id").startsWith("u"));
    }

    @Test
    public void noUpcomingShowsTheNoUpcomingLabel() throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode data = (ObjectNode) json.readTree(Files.readAllBytes(Paths.get("stubs/backend/data.json")));
        // Clearing the flag on every podcast leaves the stub with no upcoming show to serve.
        data.withArray("podcasts").forEach(p -> ((ObjectNode) p).put("upcoming", false));
        backend = AppTestSupport.startBackend(json.writeValueAsString(data));
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.main_upcoming_fragment_no_upcoming) != null);
        ((ViewPager) activity.findViewById(R.id.main_activity_view_pager)).setCurrentItem(2);
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.main_upcoming_fragment_no_upcoming).isShown());
    }
}
