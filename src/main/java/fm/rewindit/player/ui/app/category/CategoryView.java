package fm.rewindit.player.ui.app.category;

import fm.rewindit.api.feed.model.Artist;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.kit.adapter.FeedView;

/**
 * Extends FeedView for podcast paging. showSubscribeLoading puts the subscribe control into its
 * loading state.
 */
interface CategoryView extends FeedView<Podcast> {
    void showTitle(String title);

    void openPodcast(Podcast podcast);
    void openArtist(Artist artist);

    void showSubscribed(String category);

    void showUnsubscribed(String category);

    void openLogin();

    void showSubscribeLoading();

    void onEndReached();

    void showPageError();

    void showPageLoading();
}
