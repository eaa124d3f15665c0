/*
 * Loading screen that turns an artist id from the intent into a full Artist and then hands off to
 * ArtistActivity. onCreate builds the router component with that id and injects the presenter
 * before the base onCreate. The presenter then drives showLoading, hideLoading, showAdapterError
 * and showArtist. The error view's retry button is bound for click events so a failed lookup can
 * be repeated.
 */
package fm.rewindit.player.ui.app.artist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.response.Artist;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class ArtistRouterActivity extends ClickableActivity
        implements ArtistRouterView {

    @Inject ArtistRouterPresenter presenter;
    @BindView(R.id.artist_router_activity_adapter_error) AdapterErrorView adapterErrorView;
    @BindView(R.id.artist_router_activity_progressbar) ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // readArtistId returns null when the intent lacks the id extra, and that value goes to
        // setId as is.
        ArtistRouterComponent.builder()
                .setApplication(getApplication())
                .setId(ArtistIdIntents.readArtistId(getIntent()))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.artist_router_activity);
        ButterKnife.bind(this);

        bindViewEvents(adapterErrorView.getRetryButton());
    }

    @Override
    public Presenter<ArtistRouterView> getPresenter() {
        return presenter;
    }

    @Override
    public ArtistRouterView getView() {
        return this;
    }

    @Override
    public void showArtist(Artist artist) {
        // The full Artist travels as extras. finish removes this router, so pressing back from the
        // artist screen does not return to it.
        Intent intent = new Intent(this, ArtistActivity.class);
        ArtistIntents.putArtist(artist, intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void showAdapterError(int message, ApiError throwable) {
        // The error view is made visible before it is filled with the message id and error.
        setViewsVisibility(View.VISIBLE, adapterErrorView);
        adapterErrorView.showError(message, throwable);
    }

    @Override
    public void showLoading() {
        setViewsVisibility(View.VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }

}
