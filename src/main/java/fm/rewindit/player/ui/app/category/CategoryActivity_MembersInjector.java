/*
 * Fills the injected fields of a CategoryActivity from two providers: the error handler through
 * ErrorHandlerMembersInjector, then the presenter field directly.
 */
package fm.rewindit.player.ui.app.category;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<UiEventFactory> kitComponentProvider;

  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryActivity_MembersInjector(
      Provider<UiEventFactory> kitComponentProvider,
      Provider<CategoryPresenter> presenterProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when it is used.
    assert kitComponentProvider != null;
    this.kitComponentProvider = kitComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<UiEventFactory> kitComponentProvider,
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryActivity_MembersInjector(kitComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // A null activity is rejected at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(
        instance, kitComponentProvider);
    // Each injection asks the provider for a value, so injecting the same activity twice can
    // replace its presenter.
    instance.presenter = presenterProvider.get();
  }
}
