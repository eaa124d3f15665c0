/*
 * Fills a PodcastEndedFragment's injectable fields. The base-fragment injector handles the UI
 * event provider first, then the presenter field takes its value from its provider on each
 * injectMembers call.
 */
package fm.rewindit.player.ui.app.podcast.ended;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class PodcastEndedFragment_MembersInjector implements MembersInjector<PodcastEndedFragment> {
  private final Provider<PodcastEndedPresenter> podcastPresenterProvider;

  /**
   * The asserts run only with assertions enabled; without them, null providers are stored as
   * given.
   */
  public PodcastEndedFragment_MembersInjector(Provider<UiEventFactory> uiEventFactoryProvider, Provider<PodcastEndedPresenter> podcastPresenterProvider) {
    assert uiEventFactoryProvider != null;
    this.uiEventFactoryProvider = uiEventFactoryProvider;
    assert podcastPresenterProvider != null;
    this.podcastPresenterProvider = podcastPresenterProvider;
  }

  public static MembersInjector<PodcastEndedFragment> create(Provider<UiEventFactory> uiEventFactoryProvider, Provider<PodcastEndedPresenter> podcastPresenterProvider) {
    return new PodcastEndedFragment_MembersInjector(uiEventFactoryProvider, podcastPresenterProvider);
  }

  @Override public void injectMembers(PodcastEndedFragment instance) {
    if (instance == null) {
      // Rejects a null target explicitly before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, uiEventFactoryProvider);
    instance.podcastPresenter = podcastPresenterProvider.get();
  }

  /**
   * Declared last, but assigned in the constructor along with the presenter provider.
   */
  private final Provider<UiEventFactory> uiEventFactoryProvider;
}
