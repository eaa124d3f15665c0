/*
 * Loading screen that fetches a podcast by id and then hands over to PodcastActivity. onCreate
 * injects a PodcastRouterPresenter built from the intent's id, clear-task flag and starting tab,
 * and binds the error view's retry button. While loading, the presenter toggles the progress bar
 * and the error view. It then calls showPodcast or showPodcastOverMain, and both finish this
 * activity.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.main.MainActivity;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class PodcastRouterActivity extends ClickableActivity implements PodcastRouterView {

    @Inject PodcastRouterPresenter presenter;

    @BindView(R.id.podcast_router_activity_adapter_error) AdapterErrorView adapterErrorView;
    @BindView(R.id.podcast_router_activity_progressbar) ProgressBar progressBar;

    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Dependencies
        DaggerPodcastRouterComponent.builder()
                .setApplication(this.getApplication())
                .setId(PodcastRouterIntents.getId(getIntent()))
                .setClearTask(PodcastRouterIntents.getClearTask(getIntent()))
                .setStartingTab(PodcastRouterIntents.getStartingTab(getIntent()))
                .build()
                .inject(this);
        // Injection comes before super.onCreate, so presenter is already set when the base class
        // starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_router_activity);
        ButterKnife.bind(this);

        // Events
        bindViewEvents(adapterErrorView.getRetryButton());
    }

    @Override public Presenter<PodcastRouterView> getPresenter() { return presenter; }
    @Override public PodcastRouterView getView() { return this; }

    // ---------------------------------------------------------------------------------------------

    @Override public void showLoading() {
        setViewsVisibility(View.VISIBLE, progressBar);
        // Showing progress also hides any earlier error, so a retry does not leave the old error
        // under the spinner.
        setViewsVisibility(View.GONE, adapterErrorView);
    }

    @Override public void hideLoading() {
        // Leaves the error view alone; onError follows this call with showError, which makes that
        // view visible.
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override public void showError(int errorType, ApiError error) {
        setViewsVisibility(View.VISIBLE, adapterErrorView);
        adapterErrorView.showError(errorType, error);
    }

    @Override public void showPodcast(Podcast podcast, StartingTab startingTab) {
        // Launches PodcastActivity with the podcast and tab as extras, then finishes, so back does
        // not return to this screen.
        Intent intent = new Intent(this, PodcastActivity.class);
        PodcastIntents.putPodcastExtras(podcast, intent);
        StartingTab.StartingTabIntents.putStartingTab(startingTab, intent);
        startActivity(intent);
        finish();
    }

    @Override public void showPodcastOverMain(Podcast podcast, StartingTab startingTab) {
        Intent intentMain = new Intent(this, MainActivity.class);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent intentPodcast = new Intent(this, PodcastActivity.class);
        intentPodcast.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PodcastIntents.putPodcastExtras(podcast, intentPodcast);
        StartingTab.StartingTabIntents.putStartingTab(startingTab, intentPodcast);
        // startActivities places MainActivity under PodcastActivity, so back from the podcast
        // lands on main; the flags reuse existing instances in the task.
        startActivities(new Intent[]{intentMain, intentPodcast});
        finish();
    }

}
