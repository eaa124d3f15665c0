/*
 * Fills the listen fragment's injected fields. injectMembers first sets the base fragment's error
 * view from androidInjectorProvider, then takes a presenter from its provider and stores it in the
 * fragment's presenter field.
 */
package fm.rewindit.player.ui.app.podcast.listen;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class PodcastListenFragment_MembersInjector
    implements MembersInjector<PodcastListenFragment> {
  private final Provider<UiEventFactory> androidInjectorProvider;
  private final Provider<PodcastListenPresenter> podcastListenPresenterProvider;

  public PodcastListenFragment_MembersInjector(
      Provider<UiEventFactory> androidInjectorProvider,
      Provider<PodcastListenPresenter> podcastListenPresenterProvider) {
    // These asserts run only when Java assertions are enabled, so a null provider may otherwise go
    // unnoticed until injectMembers calls it.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert podcastListenPresenterProvider != null;
    this.podcastListenPresenterProvider = podcastListenPresenterProvider;
  }

  public static MembersInjector<PodcastListenFragment> create(
      Provider<UiEventFactory> androidInjectorProvider,
      Provider<PodcastListenPresenter> podcastListenPresenterProvider) {
    return new PodcastListenFragment_MembersInjector(
        androidInjectorProvider, podcastListenPresenterProvider);
  }

  @Override
  public void injectMembers(PodcastListenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before the presenter is assigned.
    BaseMvpFragment_MembersInjector.injectErrorView(instance, androidInjectorProvider);
    // Each call to injectMembers asks the provider again, so a second injection may store a
    // different presenter.
    instance.presenter = podcastListenPresenterProvider.get();
  }

}
