/*
 * Shows one artist's podcasts in a paged list with a subscribe toggle, acting as the passive view
 * that ArtistListenPresenter drives. onCreateView binds the layout's views, builds an injection
 * component from the artist read out of the host activity's intent, and only then creates the
 * FeedAdapter, because the adapter's event consumer comes from the injected presenter. The
 * presenter calls back the show and hide methods to switch between progress bar, list, error view
 * and empty label, and to start the podcast or login screens. Events from the adapter and the
 * bound views go back to the presenter.
 */
package fm.rewindit.player.ui.app.artist.listen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.artist.DaggerArtistFragmentComponent;
import fm.rewindit.player.ui.app.artist.ArtistIntents;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.login.UserLoginArguments;
import fm.rewindit.player.ui.kit.KitSubscribeView;
import fm.rewindit.player.ui.kit.event.LazyItem;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.feed.FeedAdapter;

import java.util.List;

public class ArtistListenFragment extends BindingFragment implements ArtistListenView {
    /**
     * Takes no arguments: the artist is read from the host activity's intent in onCreateView, not
     * from fragment arguments.
     */
    public static Fragment newInstance() {
        return new ArtistListenFragment();
    }

    /**
     * Package-private and not final so ArtistListenFragmentMembersInjector can assign it; it stays
     * null until injectListenFragment runs in onCreateView.
     */
    ArtistListenPresenter presenter;

    /**
     * These fields are filled by ArtistListenFragment_ViewBinding when ButterKnife.bind runs, so
     * they are null before onCreateView.
     */
    @BindView(R.id.artist_listen_fragment_podcast_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.artist_listen_fragment_podcast_error)
    AdapterErrorView adapterErrorView;
    @BindView(R.id.artist_listen_fragment_podcast_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.artist_listen_fragment_subscribe)
    KitSubscribeView kitSubscribeView;
    @BindView(R.id.artist_listen_fragment_podcast_empty)
    TextView podcastEmptyLabel;

    private FeedAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.artist_listen_fragment, container, false);
        ButterKnife.bind(this, view);
        // Injection must come after binding and before getPresenter() below, and needs
        // getActivity() to be non-null, which holds while the fragment is attached.
        DaggerArtistFragmentComponent.builder()
                .setApplication(getActivity().getApplication())
                .setArtist(ArtistIntents.readArtist(getActivity().getIntent()))
                .build()
                .injectListenFragment(this);
        // Podcast clicks and load-more events from the adapter reach the presenter through this
        // consumer.
        adapter = new FeedAdapter(getPresenter().createPodcastConsumer(), getContext());
        recyclerView.setAdapter(adapter);
        // Binding the retry button lets its clicks reach the presenter, which reloads the podcasts
        // from the initial request on the retry id.
        bindViews(adapterErrorView.getRetryButton());
        // The LazyItem evaluates !isSubscribed() at click time, so the presenter receives the
        // requested new state: a subscribed view sends false, an unsubscribed one sends true.
        bindView(kitSubscribeView, new LazyItem(
                R.id.artist_listen_fragment_subscribe,
                () -> !kitSubscribeView.isSubscribed()));
        return view;
    }

    @Override
    public ArtistListenPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ArtistListenView getMvpView() {
        return this;
    }

    @Override
    public void showPodcast(Podcast podcast) {
        Intent intent = new Intent(getActivity(), PodcastActivity.class);
        PodcastIntents.putPodcastExtras(podcast, intent);
        startActivity(intent);
    }

    @Override
    public void showSubscribeLoading() {
        kitSubscribeView.showLoading();
    }

    @Override
    public void showLoading2() {
        // Called by the presenter when the first response holds no podcasts; it shows the empty
        // label together with the subscribe view so the artist can still be subscribed to.
        setViewsVisibility(View.VISIBLE, podcastEmptyLabel, kitSubscribeView);
    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void showLoading() {
        // The subscribe view is hidden while loading and only becomes visible again through
        // showItems, showError or showLoading2.
        setViewsVisibility(View.VISIBLE, progressBar);
        setViewsVisibility(View.GONE, recyclerView, adapterErrorView, kitSubscribeView);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    public void showItems(List<Podcast> items) {
        // Each page is passed to appendItems.
        setViewsVisibility(View.VISIBLE, recyclerView, kitSubscribeView);
        adapter.appendItems(items);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(getContext(), UserActivity.class);
        // Asks UserActivity, through UserLoginArguments, to close after authentication; the
        // subscribe change is not retried, so the user taps again.
        UserLoginArguments.putCloseAfterAuth(intent);
        startActivity(intent);
    }

    @Override
    public void showError(int httpCode, ApiError error) {
        // The subscribe view is made visible on error as well, so subscribing does not depend on
        // the podcast list loading.
        adapterErrorView.showError(httpCode, error);
        setViewsVisibility(View.VISIBLE, adapterErrorView, kitSubscribeView);
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    public void onSubscribed(String subscriptionId) {
        // The argument is the artist's name as passed by the presenter, which showUnsubscribe
        // receives as a subscription id.
        kitSubscribeView.showUnsubscribe(subscriptionId);
    }

    @Override
    public void onUnsubscribed(String subscriptionId) {
        kitSubscribeView.showSubscribe(subscriptionId);
    }
}
