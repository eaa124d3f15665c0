/*
 * Contract between ArtistListenPresenter and ArtistListenFragment, adding podcast navigation,
 * login and subscription display to the paging and loading callbacks inherited from FeedView.
 */
package fm.rewindit.player.ui.app.artist.listen;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.kit.adapter.FeedView;

public interface ArtistListenView extends FeedView<Podcast> {
    void showPodcast(Podcast podcast);

    void showSubscribeLoading();

    void openLogin();

    /**
     * Receives the artist's name from the presenter, under the parameter name subscriptionId.
     */
    void onSubscribed(String subscriptionId);

    void onUnsubscribed(String subscriptionId);
}
