/*
 * Fills a MainLiveFragment's injected fields. injectMembers throws a NullPointerException for a
 * null fragment. It then hands componentProvider to the shared fragment injector for the
 * error-view setup, and finally assigns presenter from presenterProvider. The asserts in the
 * constructor check the providers only when Java assertions are enabled.
 */
package fm.rewindit.player.ui.app.main.live;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class MainLiveFragment_MembersInjector implements MembersInjector<MainLiveFragment> {
  private final Provider<UiEventFactory> componentProvider;
  private final Provider<MainLivePresenter> presenterProvider;

  public MainLiveFragment_MembersInjector(
      Provider<UiEventFactory> componentProvider,
      Provider<MainLivePresenter> presenterProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainLiveFragment> create(
      Provider<UiEventFactory> componentProvider,
      Provider<MainLivePresenter> presenterProvider) {
    return new MainLiveFragment_MembersInjector(componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainLiveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, componentProvider);
    // The provider is queried once for each injection call.
    instance.presenter = presenterProvider.get();
  }
}
