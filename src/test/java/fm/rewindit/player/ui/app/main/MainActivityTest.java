/*
 * Checks how the home screen builds its tabs from the stub backend's catalog answer. It expects
 * three tabs with Live selected when a live show exists, two tabs when none is live, and an error
 * view with a working retry when the catalog request fails. One test rewrites the stub data so
 * that no podcast is live before it starts the backend.
 */
package fm.rewindit.player.ui.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.stubs.BackendStub;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the home screen lays out its tabs from the catalog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Collects the tab labels as displayed, in order, for comparison with an expected list.
     */
    private static List<String> tabs(TabLayout tabLayout) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            names.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return names;
    }

    @Test
    public void liveShowGivesThreeTabsWithLiveSelected() {
        backend = AppTestSupport.startBackend(null);
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        TabLayout tabLayout = activity.findViewById(R.id.main_activity_tabs);
        // The wait also needs the live show's title on screen, so the tabs are compared only after
        // the live content is shown.
        AppTestSupport.waitUntil(() -> tabLayout.getTabCount() == 3
                && AppTestSupport.shownTexts(activity.getWindow().getDecorView()).contains("Rewind Live"));
        assertEquals(List.of("LISTEN", "LIVE", "UPCOMING"), tabs(tabLayout));
        // Position 1 is LIVE, so the screen opens on the live tab.
        assertEquals(1, tabLayout.getSelectedTabPosition());
    }

    @Test
    public void noLiveShowGivesTwoTabs() throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode data = (ObjectNode) json.readTree(Files.readAllBytes(Paths.get("stubs/backend/data.json")));
        // Marks every podcast as not live, which must drop the Live tab.
        data.withArray("podcasts").forEach(p -> ((ObjectNode) p).put("live", false));
        backend = AppTestSupport.startBackend(json.writeValueAsString(data));
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        TabLayout tabLayout = activity.findViewById(R.id.main_activity_tabs);
        AppTestSupport.waitUntil(() -> tabLayout.getTabCount() > 0);
        assertEquals(List.of("LISTEN", "UPCOMING"), tabs(tabLayout));
    }

    @Test
    public void errorShowsItsMessageAndRetryLoadsAgain() {
        backend = AppTestSupport.startBackend(null);
        // Makes the catalog request fail with a 503 so the first load shows this message in the
        // error body.
        backend.failNext("/mobile/aggregation", 503, "Catalog is resting");
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        View errorView = activity.findViewById(R.id.main_activity_adapter_error);
        TextView body = activity.findViewById(R.id.kit_adapter_error_body);
        AppTestSupport.waitUntil(() -> errorView.getVisibility() == View.VISIBLE);
        assertEquals("Catalog is resting", body.getText().toString());

        activity.findViewById(R.id.kit_adapter_error_retry).performClick();
        TabLayout tabLayout = activity.findViewById(R.id.main_activity_tabs);
        // After the retry the catalog loads and three tabs appear, and the error view must no
        // longer be visible.
        AppTestSupport.waitUntil(() -> tabLayout.getTabCount() == 3);
        assertTrue(errorView.getVisibility() != View.VISIBLE);
    }
}
