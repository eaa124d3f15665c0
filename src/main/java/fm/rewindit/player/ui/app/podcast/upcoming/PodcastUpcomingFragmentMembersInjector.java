/*
 * A Dagger members injector for PodcastUpcomingFragment. On each injectMembers call it sets the
 * base fragment's error view from the UiEventFactory provider, then assigns a presenter taken
 * fresh from its provider. It follows the same steps as the live fragment's injector and differs
 * only in the fragment and presenter types.
 */
package fm.rewindit.player.ui.app.podcast.upcoming;

import dagger.MembersInjector;
import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class PodcastUpcomingFragmentMembersInjector implements MembersInjector<PodcastUpcomingFragment> {
  private final Provider<UiEventFactory> dispatchingInjector;
  private final Provider<PodcastUpcomingPresenter> presenterProvider;

  public PodcastUpcomingFragmentMembersInjector(Provider<UiEventFactory> dispatchingInjector, Provider<PodcastUpcomingPresenter> presenterProvider) {  
    assert dispatchingInjector != null;
    this.dispatchingInjector = dispatchingInjector;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PodcastUpcomingFragment> create(Provider<UiEventFactory> dispatchingInjector, Provider<PodcastUpcomingPresenter> presenterProvider) {  
      return new PodcastUpcomingFragmentMembersInjector(dispatchingInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PodcastUpcomingFragment instance) {  
    // A null fragment throws at once with a message, rather than failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, dispatchingInjector);  
    instance.presenter = presenterProvider.get();
  }
}
