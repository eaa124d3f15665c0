/*
 * Lists what DeepLinkPresenter may ask of its screen: show loading or an error, and open the
 * target screen for each kind of link.
 */
package fm.rewindit.player.ui.app.deeplink;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

public interface DeepLinkView extends AppView {
    void openArtist(Artist response);

    void openPodcast(Podcast success);

    void openChangePassword(String token);

    void showError(int requestCode, ApiError error);

    void openActivateAccount(String token);

    void openLinkWithFacebook(String token);

    void openMain();
}
