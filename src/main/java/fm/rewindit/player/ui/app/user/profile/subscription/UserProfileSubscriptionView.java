/*
 * Declares what the subscription presenter can ask of its screen: show rows, clear them, show the
 * empty or error state, and open an artist or a category by id.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import fm.rewindit.api.subscription2.Subscription;
import fm.rewindit.player.ui.app.AppView;

import java.util.List;

public interface UserProfileSubscriptionView extends AppView {
    void showSubscriptions(List<Subscription> items);
    void clearList();
    void showEmpty();
    void showError();
    void openArtist(String artistId);
    void openCategory(String categoryId);
}
