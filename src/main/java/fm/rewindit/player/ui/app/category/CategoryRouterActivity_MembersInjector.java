/*
 * Sets the injected fields of a CategoryRouterActivity: first the error handler, through
 * ErrorHandlerMembersInjector with the UiEventFactory provider, then the presenter field from its
 * provider.
 */
package fm.rewindit.player.ui.app.category;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class CategoryRouterActivity_MembersInjector
    implements MembersInjector<CategoryRouterActivity> {
  private final Provider<UiEventFactory> kitComponentProvider;

  private final Provider<CategoryRouterPresenter> presenterProvider;

  public CategoryRouterActivity_MembersInjector(
      Provider<UiEventFactory> kitComponentProvider,
      Provider<CategoryRouterPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on first use in
    // injectMembers.
    assert kitComponentProvider != null;
    this.kitComponentProvider = kitComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryRouterActivity> create(
      Provider<UiEventFactory> kitComponentProvider,
      Provider<CategoryRouterPresenter> presenterProvider) {
    return new CategoryRouterActivity_MembersInjector(kitComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryRouterActivity instance) {
    // A null target throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(
        instance, kitComponentProvider);
    // Asks the provider for a presenter on every injection.
    instance.presenter = presenterProvider.get();
  }
}
