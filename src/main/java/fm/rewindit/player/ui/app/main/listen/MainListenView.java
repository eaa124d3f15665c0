/*
 * The calls MainListenPresenter makes on the listen screen, adding artist, category and podcast
 * sections and navigation to the feed operations in FeedView.
 */
package fm.rewindit.player.ui.app.main.listen;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.kit.adapter.FeedView;

import java.util.List;

public interface MainListenView extends FeedView<Podcast> {

    void openArtist(Artist artist);

    void openCategory(Category category);

    void showPodcast(Podcast podcast);

    void showArtistsLoading();

    /**
     * Implementations make the section visible and add the given categories.
     */
    void showCategories(List<Category> categories);

    void showArtists(List<Artist> artists);

    /**
     * Takes the feed model's Artist, a different type from the one openArtist takes.
     */
    void openArtistRouter(fm.rewindit.api.feed.model.Artist artist);
}
