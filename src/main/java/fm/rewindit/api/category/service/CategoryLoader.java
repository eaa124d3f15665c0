/*
 * Loads categories one page at a time and reports each page, the end of the list, or a failure
 * through a Callback. loadPage requests the offset and limit from CategoryApi on the io scheduler
 * and handles the reply on the main-thread scheduler. deliverPage then passes the list together
 * with the Page for the next request, and sends onLastPage when the reply is short. A caller can
 * pass the received Page back to loadPage to continue.
 */
package fm.rewindit.api.category.service;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.model.CategoryPage;

import java.util.List;

public class CategoryLoader {

    public static class Page {
        private final int offset;
        private final int limit;

        public Page(int offset, int limit) {
            this.offset = offset;
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        int getLimit() {
            return limit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Page page = (Page) o;

            return offset == page.offset && limit == page.limit;

        }
    }

    public interface Callback {
        void onPage(List<Category> list, Page nextPage);

        void onLastPage();

        void onFailure(int code, ApiError error);
    }

    private final ApiServiceFactory<CategoryApi> serviceFactory;
    private final SchedulerProvider schedulers;

    public CategoryLoader(ApiServiceFactory<CategoryApi> serviceFactory, SchedulerProvider schedulers) {
        this.serviceFactory = serviceFactory;
        this.schedulers = schedulers;
    }

    private void deliverPage(CategoryPage page,
                             Page nextPage,
                             Callback callback) {
        // The next Page takes its offset from the skip value in the reply and keeps the requested
        // limit; for example, limit 20 and a reply with skip 40 give Page(40, 20).
        callback.onPage(page.getCategories(),
                new Page(
                        page.getSkip(),
                        nextPage.getLimit()));
        // fewer entries than requested means there is nothing more to load
        if (page.getCategories().size() < nextPage.getLimit()) callback.onLastPage();
    }

    public Disposable loadPage(final Page page,
                        final Callback callback) {
        return serviceFactory
                .get().listCategories(page.getOffset(), page.getLimit())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(cp -> deliverPage(cp, new Page(cp.getSkip(), page.getLimit()), callback),
                        serviceFactory.errorConsumer(CallbackAdapter.adapt(callback)));
    }
}
