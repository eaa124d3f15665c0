/*
 * Fills a MainActivity's injected members. Its two providers supply the UiEventFactory that goes
 * to the shared error-handler injector and the MainPresenter that is stored in the activity's
 * field. MainComponentImpl creates it with the component's providers and calls injectMembers once
 * per activity.
 */
package fm.rewindit.player.ui.app.main;

import dagger.MembersInjector;
import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UiEventFactory> kitProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivityMembersInjector(
      Provider<UiEventFactory> kitProvider, Provider<MainPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection time.
    assert kitProvider != null;
    this.kitProvider = kitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UiEventFactory> kitProvider, Provider<MainPresenter> presenterProvider) {
    return new MainActivityMembersInjector(kitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The error handler is injected first, then a presenter is taken from the provider. With
    // MainPresenterFactory behind it, each injected activity gets its own new presenter.
    ErrorHandlerMembersInjector.injectErrorHandler(instance, kitProvider);
    instance.mainPresenter = presenterProvider.get();
  }
}
