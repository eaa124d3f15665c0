/*
 * Fetches one category by id and reports the outcome through a DetailCallback. The request is
 * subscribed on the io scheduler and observed on the main-thread scheduler, so onDetail and
 * onFailure run there. Errors go to the consumer that serviceFactory.errorConsumer builds around
 * PairCallbackAdapter, whose code and ApiError reach onFailure.
 */
package fm.rewindit.api.category.service;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.category.model.Category;

public class CategoryDetailLoader {

    public interface DetailCallback {
        void onDetail(Category category);

        void onFailure(int org, ApiError apiError);
    }

    private final ApiServiceFactory<CategoryApi> serviceFactory;
    private final SchedulerProvider schedulers;

    public CategoryDetailLoader(ApiServiceFactory<CategoryApi> serviceFactory,
                                SchedulerProvider schedulers) {
        this.serviceFactory = serviceFactory;
        this.schedulers = schedulers;
    }

    /**
     * Disposing the returned Disposable cancels the request, and after that neither callback is
     * invoked.
     */
    public Disposable load(String id,
                    DetailCallback callback) {
        return serviceFactory
                .get().getCategory(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(DetailCallbackAdapter.adapt(callback),
                        serviceFactory.errorConsumer(PairCallbackAdapter.adapt(callback)));
    }
}
