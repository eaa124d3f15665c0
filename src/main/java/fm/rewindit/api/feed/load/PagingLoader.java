package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.feed.load.PagedLoader.PageRequest;
import fm.rewindit.api.feed.model.Podcast;
import java.util.List;

/**
 * Pages through the released feed. The two flags keep at most one request in flight and refuse all
 * requests after the last page.
 */
public class PagingLoader {
    private final PodcastReleasedLoader releasedLoader;

    private boolean finished;
    private boolean loading;

    PagingLoader(PodcastReleasedLoader releasedLoader) {
        this.releasedLoader = releasedLoader;
    }

    public io.reactivex.disposables.Disposable fetchPage(PageRequest pageRequest, final PagingCallback callback) {
        // Nothing to do while a page is in flight or after the last page arrived.
        if (loading || finished) {
            return io.reactivex.disposables.Disposables.disposed();
        }

        // Ignored calls above get no callback at all. Here onStart runs after the flag is set and
        // before the request starts.
        loading = true;
        callback.onStart();
        // The released loader never reads the id, so null is passed.
        return releasedLoader.load(null, pageRequest, new PodcastReleasedLoader.PageCallback() {
            @Override
            public void onPage(List<Podcast> podcasts, PageRequest nextPage) {
                // On the last page this runs before onComplete, so the caller sees onPage and then
                // onEnd.
                loading = false;
                callback.onPage(podcasts, nextPage);
            }

            @Override
            public void onComplete() {
                // finished is never reset, so an instance pages through only once and every later
                // call is refused.
                finished = true;
                callback.onEnd();
            }

            @Override
            public void onError(int code, ApiError error) {
                // Clearing loading lets the caller retry the same request.
                loading = false;
                callback.onError(code, error);
            }
        });
    }

    public interface PagingCallback {
        void onPage(List<Podcast> podcasts, PageRequest nextPage);
        void onStart();
        void onEnd();
        void onError(int code, ApiError error);
    }
}
