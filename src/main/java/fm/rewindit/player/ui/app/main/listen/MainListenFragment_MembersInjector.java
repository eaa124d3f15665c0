/*
 * Sets the fields of MainListenFragment that are marked for injection. injectMembers first sets
 * the error-view field through BaseMvpFragment_MembersInjector and then pulls a presenter from its
 * provider. MainListenFragment.onCreateView needs this to finish before it asks for click
 * handlers.
 */
package fm.rewindit.player.ui.app.main.listen;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class MainListenFragment_MembersInjector implements MembersInjector<MainListenFragment> {
  /**
   * Passed on to BaseMvpFragment_MembersInjector to set the fragment's error view.
   */
  private final Provider<UiEventFactory> injectorProvider;

  private final Provider<MainListenPresenter> presenterProvider;

  public MainListenFragment_MembersInjector(Provider<UiEventFactory> injectorProvider, Provider<MainListenPresenter> presenterProvider) {
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static MembersInjector<MainListenFragment> create(Provider<UiEventFactory> injectorProvider, Provider<MainListenPresenter> presenterProvider) {
    return new MainListenFragment_MembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainListenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, injectorProvider);
    // Calls presenterProvider.get() on each injection.
    instance.presenter = presenterProvider.get();
  }

}
