/*
 * Loads the details of one category by id and routes to the category screen once they arrive.
 * load() shows the progress bar and starts the request. The shared listener then hides the bar and
 * either opens the category or shows the error.
 */
package fm.rewindit.player.ui.app.category;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import io.reactivex.functions.Consumer;

class CategoryRouterPresenter extends Presenter<CategoryRouterView> {
    private final String categoryId;
    private final CategoryDetailLoader categoryRepository;

    /**
     * Shared by the first load and every retry; both outcomes hide the progress bar before showing
     * the result.
     */
    private CategoryDetailLoader.DetailCallback listener = new CategoryDetailLoader.DetailCallback() {
        @Override
        public void onFailure(int code, ApiError apiError) {
            getView().hideLoading();
            getView().showError(code, apiError);
        }

        @Override
        public void onDetail(Category category) {
            getView().hideLoading();
            getView().openCategory(category);
        }
    };

    CategoryRouterPresenter(String categoryId, CategoryDetailLoader categoryRepository, SessionRepository sessionRepository) {
        super(sessionRepository);
        this.categoryId = categoryId;
        this.categoryRepository = categoryRepository;

    }

    @Override
    protected void load() {
        super.load();
        getView().showLoading();
        // The request's disposable goes to addSubscription, as each retry's does.
        addSubscription(categoryRepository.load(categoryId, listener));
    }

    /**
     * The error view's retry button loads the category again.
     */
    @Override
    protected Consumer<ItemEvent> eventHandler() {
        return event -> {
            if (event.getId() == R.id.kit_adapter_error_retry) {
                getView().showLoading();
                addSubscription(categoryRepository.load(categoryId, listener));
            }
        };
    }
}
