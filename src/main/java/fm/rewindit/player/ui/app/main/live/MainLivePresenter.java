/*
 * Keeps the live podcast for MainLiveView. loadPodcast stores the podcast from the wrapper and
 * shows it, and start shows the stored podcast again once one has been loaded. The event handler
 * opens the podcast when any of the fragment's three bound views raises an event.
 */
package fm.rewindit.player.ui.app.main.live;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.LiveWrapper;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class MainLivePresenter extends Presenter<MainLiveView> {

  private Podcast podcast;

  MainLivePresenter(SessionRepository api) {
    super(api);
  }

  public void loadPodcast(LiveWrapper liveWrapper) {
    podcast = liveWrapper.getLive();
    getView().showPodcast(podcast);
  }

  @Override
  protected Consumer<ItemEvent> eventHandler() {
    return event -> {
      // Events with any other id fall through and are ignored.
      switch (event.getId()) {
        case R.id.main_live_fragment_upcoming:
        case R.id.main_live_fragment_upcoming_on_air:
        case R.id.podcast_live_fragment_cover_image:
          getView().openPodcast(podcast);
          break;
      }
    };
  }

  @Override protected void start() {
    super.start();
    if (podcast != null) {
      getView().showPodcast(podcast);
    }
  }
}
