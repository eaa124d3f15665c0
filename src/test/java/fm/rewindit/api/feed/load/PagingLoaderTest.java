package fm.rewindit.api.feed.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PagedLoader.PageRequest;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The released feed pages through the facade's PagingLoader against the stand-in (27 released podcasts). */
@RunWith(RobolectricTestRunner.class)
public class PagingLoaderTest {
    private BackendStub backend;
    private PagingLoader loader;
    private final List<String> events = new ArrayList<>();
    private PageRequest next;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend(null);
        loader = new PodcastHost(new AppKey() {}, new AppSecret() {}).getPagingLoader();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private final PagingLoader.PagingCallback callback = new PagingLoader.PagingCallback() {
        @Override
        public void onPage(List<Podcast> podcasts, PageRequest nextPage) {
            events.add("page " + podcasts.size());
            next = nextPage;
        }

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onEnd() {
            events.add("end");
        }

        @Override
        public void onError(int code, ApiError error) {
            events.add("error " + code + " " + error.getMessage());
        }
    };

    private long released() {
        return backend.requests().stream().filter(r -> r.startsWith("GET /podcast/released/")).count();
    }

    @Test
    public void pagesWithTheRepliedSkipUntilAShortPageAndNeverTwiceAtOnce() {
        loader.fetchPage(new PageRequest(0, 20), callback);
        loader.fetchPage(new PageRequest(0, 20), callback); // still in flight: ignored
        AppTestSupport.waitUntil(() -> events.size() == 2);
        assertEquals(List.of("start", "page 20"), events);
        assertEquals(new PageRequest(20, 20), next);

        loader.fetchPage(next, callback);
        AppTestSupport.waitUntil(() -> events.size() == 5);
        assertEquals(List.of("start", "page 20", "start", "page 7", "end"), events);
        assertEquals(List.of("GET /podcast/released/?skip=0&limit=20", "GET /podcast/released/?skip=20&limit=20"),
                backend.requests());

        loader.fetchPage(next, callback); // the list has ended
        AppTestSupport.waitUntil(() -> true);
        assertEquals(5, events.size());
        assertEquals(2, released());
    }

    @Test
    public void aFailedPageMayBeAskedForAgain() {
        backend.failNext("/podcast/released/", 503, "Try later");
        loader.fetchPage(new PageRequest(0, 20), callback);
        AppTestSupport.waitUntil(() -> events.size() == 2);
        assertEquals("error 503 Try later", events.get(1));
        assertNull(next);

        loader.fetchPage(new PageRequest(0, 20), callback);
        AppTestSupport.waitUntil(() -> events.size() == 4);
        assertEquals("page 20", events.get(3));
    }
}
