package fm.rewindit.player.ui.app.podcast.chat;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class PodcastChatFragmentInjector implements b.a_2<PodcastChatFragment> {
  private final javax.a.a_2<UiEventFactory> uiEventFactory;

  private final javax.a.a_2<PodcastChatPresenter> presenter;

  public PodcastChatFragmentInjector(
      javax.a.a_2<UiEventFactory> uiEventFactory, javax.a.a_2<PodcastChatPresenter> presenter) {
    assert uiEventFactory != null;
    this.uiEventFactory = uiEventFactory;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static b.a_2<PodcastChatFragment> create(
      javax.a.a_2<UiEventFactory> uiEventFactory, javax.a.a_2<PodcastChatPresenter> presenter) {
    return new PodcastChatFragmentInjector(uiEventFactory, presenter);
  }

  /**
   * A null instance throws at once. Each call asks the provider for the presenter again; with the
   * chat factory that is a new instance, so injecting twice replaces the presenter.
   */
  @Override
  public void a(PodcastChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, uiEventFactory);
    instance.presenter = presenter.a();
  }
}
