/*
 * Turns a parsed deep link into navigation for a DeepLinkView. load shows the loading indicator
 * and routes on the link's target. Podcast and artist links start an asynchronous lookup whose
 * callback records analytics, hides loading, and then either opens the result or shows the error.
 * Password, activation, account-linking and main links navigate at once, using the last path
 * segment. A retry event from the error view runs load again.
 */
package fm.rewindit.player.ui.app.deeplink;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistByNameSource;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PodcastSubscriber;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class DeepLinkPresenter
    extends Presenter<DeepLinkView> {
  private final PodcastSubscriber podcastUseCase;
  private final ArtistByNameSource artistUseCase;
  private final fm.rewindit.player.ui.app.DeepLink linkData;
  private final fm.rewindit.player.analytics.Analytics analytics;

  /**
   * Every outcome of the podcast lookup is logged to analytics before the view changes. On success
   * the podcast's nice link is recorded and the podcast is opened.
   */
  private final PodcastSubscriber.SubscribeCallback podcastListener =
      new PodcastSubscriber.SubscribeCallback() {
        @Override
        public void onError(int id, ApiError error) {
          analytics.podcast().deeplinkFailed(id, error);
          getView().hideLoading();
          getView().showError(id, error);
        }

        @Override
        public void onPodcast(Podcast podcast) {
          analytics.podcast().deeplink(podcast.getNiceLink());
          getView().hideLoading();
          getView().openPodcast(podcast);
        }
      };

  private final ArtistByNameSource.ArtistByNameCallback artistListener =
      new ArtistByNameSource.ArtistByNameCallback() {
        @Override public void onError(int id, ApiError error) {
          analytics.artist().deeplinkFailed(id, error);
          getView().hideLoading();
          getView().showError(id, error);
        }

        @Override public void onArtist(Artist artist) {
          analytics.artist().deeplink(artist.getId());
          getView().hideLoading();
          getView().openArtist(artist);
        }
      };

  DeepLinkPresenter(PodcastSubscriber podcastUseCase, ArtistByNameSource loader,
      fm.rewindit.player.ui.app.DeepLink linkData, SessionRepository sessionRepository,
      fm.rewindit.player.analytics.Analytics analytics) {
    super(sessionRepository);
    this.podcastUseCase = podcastUseCase;
    this.artistUseCase = loader;
    this.linkData = linkData;
    this.analytics = analytics;
  }

  /**
   * For example, a link whose target is ARTIST and whose last segment is "some-artist" calls
   * artistUseCase.load with "some-artist", and the view changes only when artistListener fires.
   * Both lookups are kept through addSubscription. Any target not listed does nothing here.
   */
  private void routeDeepLink() {
    switch (linkData.getTarget()) {
      case PODCAST:
        addSubscription(podcastUseCase
            .subscribe(linkData.getLastSegment(), podcastListener));
        break;
      case ARTIST:
        addSubscription(artistUseCase
            .load(linkData.getLastSegment(), artistListener));
        break;
      case CHANGE_PASSWORD:
        // The three token cases pass the last segment unchanged as the token and navigate without
        // any lookup.
        getView().openChangePassword(linkData.getLastSegment());
        break;
      case ACTIVATE_ACCOUNT:getView().openActivateAccount(linkData.getLastSegment());
        break;
      case LINK_ACCOUNT_WITH_FACEBOOK:getView().openLinkWithFacebook(linkData.getLastSegment());
        break;
      case MAIN:getView().openMain();
        break;
      default:
        break;
    }
  }

  @Override
  protected void load() {
    getView().showLoading();
    routeDeepLink();
  }

  @Override
  protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
    return itemEvent -> {
      switch (itemEvent.getId()) {
        // Only the retry button's id is handled. It repeats the whole load, including a new
        // lookup.
        case R.id.kit_adapter_error_retry:load();
          break;
        default:
          break;
      }
    };
  }
}
