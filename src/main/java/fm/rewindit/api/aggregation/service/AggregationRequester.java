/*
 * Fetches the aggregated catalog once for each subscribe call. It obtains the service from the
 * factory, subscribes to the request on the io scheduler and delivers results on the main-thread
 * scheduler. A success goes to onCatalogLoaded, and a failure passes through the factory's error
 * handler to onPageLoaded.
 */
package fm.rewindit.api.aggregation.service;

import io.reactivex.Single;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.aggregation.model.CatalogResponse;

public final class AggregationRequester {

    private final ApiServiceFactory<AggregationService> apiProvider;
    private final SchedulerProvider scheduler;

    public AggregationRequester(ApiServiceFactory<AggregationService> apiProvider,
                                SchedulerProvider scheduler) {
        this.apiProvider = apiProvider;
        this.scheduler = scheduler;
    }

    public io.reactivex.disposables.Disposable subscribe(AggregationCallback callback) {
        // apiProvider.get() and fetchAggregation() run on the caller's thread; only the
        // subscription to the request is moved to the io scheduler.
        Single<CatalogResponse> observable = apiProvider.get()
                                                   .fetchAggregation()
                                                   .subscribeOn(scheduler.io())
                                                   .observeOn(scheduler.mainThread());
        // The returned Disposable lets the caller cancel, and the callback receives whatever page
        // number and ApiError the factory's error handler passes to PageResultAction.
        return observable.subscribe(OnNextAction.create(callback),
                            apiProvider.errorHandler(PageResultAction.create(callback)));
    }

    public interface AggregationCallback {

        void onPageLoaded(int page, ApiError error);

        void onCatalogLoaded(CatalogResponse catalog);
    }
}
