/*
 * Callbacks that MainLivePresenter uses to display the live podcast and to open its detail screen.
 */
package fm.rewindit.player.ui.app.main.live;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

public interface MainLiveView extends AppView {

  void showPodcast(Podcast podcast);

  void openPodcast(Podcast podcast);

}
