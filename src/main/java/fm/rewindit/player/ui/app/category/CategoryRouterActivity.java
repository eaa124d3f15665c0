/*
 * Turns a category id from the launching Intent into a full Category, then hands over to
 * CategoryActivity. onCreate injects CategoryRouterPresenter through a Dagger component built with
 * that id. It then inflates a layout that holds only a progress bar and an error view, and
 * registers the error view's retry button. The presenter shows the progress bar while loading and
 * then calls openCategory or showError with the result.
 */
package fm.rewindit.player.ui.app.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class CategoryRouterActivity extends ClickableActivity implements CategoryRouterView {
    @BindView(R.id.category_router_activity_adapter_error) AdapterErrorView adapterErrorView;
    @BindView(R.id.category_router_activity_progressbar) ProgressBar progressBar;
    /**
     * Set by CategoryRouterActivity_MembersInjector during the injection in onCreate.
     */
    CategoryRouterPresenter presenter;

    @Override
    public void openCategory(Category category) {
        final Intent intent = new Intent(this, CategoryActivity.class);
        CategoryIntents.putCategory(category, intent);
        startActivity(intent);
        // Finishing here removes the router from the back stack, so going back from the category
        // screen skips it.
        finish();
    }

    @Override
    public void showError(int type, ApiError apiError) {
        // The progress bar is left as it is; the presenter hides it before calling this.
        setViewsVisibility(View.VISIBLE, adapterErrorView);
        adapterErrorView.showError(type, apiError);
    }

    @Override
    public void showLoading() {
        setViewsVisibility(View.VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    public AppView getView() {
        return getRouterView();
    }

    @Override
    public Presenter<CategoryRouterView> getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DaggerCategoryRouterComponent.builder()
                .setApplication(getApplication())
                .setCategoryId(CategoryIdIntents.getCategoryId(getIntent()))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_router_activity);
        ButterKnife.bind(this);

        bindViewEvents(adapterErrorView.getRetryButton());
    }

    public CategoryRouterView getRouterView() {
        return this;
    }
}
