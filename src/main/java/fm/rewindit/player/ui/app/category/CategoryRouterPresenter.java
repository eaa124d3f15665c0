package fm.rewindit.player.ui.app.category;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.ui.app.Presenter;

/**
 * Fetches the Category for an id and asks the view to open it. Loading stays visible until one of
 * the two callbacks fires.
 */
class CategoryRouterPresenter extends Presenter<CategoryRouterView> {
    private final String categoryId;
    private final CategoryDetailLoader categoryRepository;

    private CategoryDetailLoader.DetailCallback listener = new CategoryDetailLoader.DetailCallback() {
        @Override
        public void onFailure(int code, ApiError apiError) {
            getView().hideLoading();
            getView().showError(code, apiError);
        }

        @Override
        public void onDetail(Category category) {
            // Loading is hidden before opening, since openCategory finishes the router screen.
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
        addSubscription(categoryRepository.load(categoryId, listener));
    }
}
