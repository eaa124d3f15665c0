/*
 * A Dagger members injector that fills a PodcastLiveFragment's injected fields after the fragment
 * is constructed. It first sets the base fragment's error view from the UiEventFactory provider,
 * then sets the presenter. On each injectMembers call it asks both providers again.
 */
package fm.rewindit.player.ui.app.podcast.live;

import dagger.MembersInjector;
import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class PodcastLiveFragmentMembersInjector implements MembersInjector<PodcastLiveFragment> {
  private final Provider<UiEventFactory> dispatchingInjector;
  private final Provider<PodcastLivePresenter> presenterProvider;

  public PodcastLiveFragmentMembersInjector(Provider<UiEventFactory> dispatchingInjector, Provider<PodcastLivePresenter> presenterProvider) {  
    assert dispatchingInjector != null;
    this.dispatchingInjector = dispatchingInjector;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PodcastLiveFragment> create(Provider<UiEventFactory> dispatchingInjector, Provider<PodcastLivePresenter> presenterProvider) {  
      return new PodcastLiveFragmentMembersInjector(dispatchingInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PodcastLiveFragment instance) {  
    // A null fragment fails at once with a clear message, rather than failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, dispatchingInjector);  
    instance.presenter = presenterProvider.get();
  }
}
