/*
 * Fills a PodcastChatFragment's injected fields from two providers: the base fragment's error-view
 * factory, through the shared base injector, and the chat presenter. Each injectMembers call asks
 * the presenter provider again, so with PodcastChatComponentImpl's wiring every call yields a new
 * presenter.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class PodcastChatFragmentInjector implements dagger.MembersInjector<PodcastChatFragment> {
  private final javax.inject.Provider<UiEventFactory> uiEventFactory;

  private final javax.inject.Provider<PodcastChatPresenter> presenter;

  public PodcastChatFragmentInjector(
      javax.inject.Provider<UiEventFactory> uiEventFactory, javax.inject.Provider<PodcastChatPresenter> presenter) {
    assert uiEventFactory != null;
    this.uiEventFactory = uiEventFactory;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static dagger.MembersInjector<PodcastChatFragment> create(
      javax.inject.Provider<UiEventFactory> uiEventFactory, javax.inject.Provider<PodcastChatPresenter> presenter) {
    return new PodcastChatFragmentInjector(uiEventFactory, presenter);
  }

  @Override
  public void injectMembers(PodcastChatFragment instance) {
    // A null target fails at once with an explicit NullPointerException, before the base injector
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, uiEventFactory);
    instance.presenter = presenter.get();
  }
}
