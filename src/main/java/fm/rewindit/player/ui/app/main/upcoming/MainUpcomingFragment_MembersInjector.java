/*
 * Fills a MainUpcomingFragment's injected fields. injectMembers throws a NullPointerException for
 * a null fragment and hands componentProvider to the shared fragment injector for the error-view
 * setup. It then assigns presenter from presenterProvider, a field the fragment reads when it
 * builds its adapter. The constructor's asserts run only when Java assertions are enabled.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class MainUpcomingFragment_MembersInjector implements MembersInjector<MainUpcomingFragment> {
  private final Provider<UiEventFactory> componentProvider;
  private final Provider<MainUpcomingPresenter> presenterProvider;

  public MainUpcomingFragment_MembersInjector(
      Provider<UiEventFactory> componentProvider,
      Provider<MainUpcomingPresenter> presenterProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainUpcomingFragment> create(
      Provider<UiEventFactory> componentProvider,
      Provider<MainUpcomingPresenter> presenterProvider) {
    return new MainUpcomingFragment_MembersInjector(componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainUpcomingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared error-view setup runs before the presenter field is assigned.
    BaseMvpFragment_MembersInjector.injectErrorView(instance, componentProvider);
    instance.presenter = presenterProvider.get();
  }
}
