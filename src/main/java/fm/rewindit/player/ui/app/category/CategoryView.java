package fm.rewindit.player.ui.app.category;

import fm.rewindit.api.feed.model.Artist;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.kit.adapter.FeedView;

/**
 * Extends FeedView for podcast paging. hideSubscribe puts the subscribe control into its loading
 * state rather than removing it.
 */
interface CategoryView extends FeedView<Podcast> {
    void showTitle(String title);

    void openPodcast(Podcast podcast);
    void openArtist(Artist artist);

    void showSubscribed(String category);

    void showUnsubscribed(String category);

    void openLogin();

    void hideSubscribe();

    void onEndReached();

    void showPageError();

    void showPageLoading();
}
