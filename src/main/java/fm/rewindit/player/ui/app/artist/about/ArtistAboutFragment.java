/*
 * Shows an artist's description, URL and quote. In onCreateView it binds its views, builds a fresh
 * artist component from the hosting activity's intent, and injects its own presenter. The
 * presenter then drives it through the ArtistAboutView calls showArtist and openUrl.
 */
package fm.rewindit.player.ui.app.artist.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.artist.DaggerArtistFragmentComponent;
import fm.rewindit.player.ui.app.artist.ArtistIntents;

public class ArtistAboutFragment extends BindingFragment implements ArtistAboutView {

    @Inject
    ArtistAboutPresenter presenter;

    @BindView(R.id.artist_about_fragment_description)
    TextView descriptionLabel;
    @BindView(R.id.artist_about_fragment_url)
    TextView urlLabel;
    @BindView(R.id.artist_about_fragment_quote)
    TextView quoteLabel;

    /**
     * Takes no arguments. The artist comes from the hosting activity's intent, not from fragment
     * arguments.
     */
    public static Fragment newInstance() {
        return new ArtistAboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument is false so that the fragment machinery attaches the view to the
        // container.
        final View view = inflater.inflate(R.layout.artist_about_fragment, container, false);
        // Binding must come before injection and before any showArtist call, or the TextView
        // fields are still null.
        ButterKnife.bind(this, view);

        // A new component is built on every onCreateView, so cached objects are not reused across
        // view recreations. getActivity() must be non-null here.
        DaggerArtistFragmentComponent.builder()
                .setApplication(getActivity().getApplication())
                .setArtist(ArtistIntents.readArtist(getActivity().getIntent()))
                .build()
                .injectAboutFragment(this);

        bindViews(urlLabel);

        return view;
    }

    /**
     * Copies three artist fields into the labels. Called by the presenter when it starts.
     */
    @Override
    public void showArtist(Artist artist) {
        quoteLabel.setText(artist.getQuoteLabel());
        urlLabel.setText(artist.getUrl());
        descriptionLabel.setText(artist.getDescription());
    }

    public ArtistAboutView getAboutView() {
        return this;
    }

    public ArtistAboutPresenter getAboutPresenter() {
        return presenter;
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW for the parsed Uri.
     */
    @Override
    public void openUrl(String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Returns the fragment itself as the view the base class works with.
     */
    @Override
    public AppView getAppView() {
        return getAboutView();
    }

    /**
     * Returns the injected presenter, which is null until injectAboutFragment has run.
     */
    @Override
    public Presenter getPresenter() {
        return getAboutPresenter();
    }
}
