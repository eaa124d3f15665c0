/*
 * Sets BaseActivity.errorHandler from a UiEventFactory provider, either through an injector made
 * by create or through the static injectErrorHandler for a single call.
 */
package fm.rewindit.player.ui.app;

import dagger.MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;
import javax.inject.Provider;

public final class ErrorHandlerMembersInjector<V extends AppView> implements MembersInjector<BaseActivity<V>> {
  private Provider<UiEventFactory> errorHandlerProvider;

  public ErrorHandlerMembersInjector(Provider<UiEventFactory> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The type parameter lets one class serve activities of any view type.
   */
  public static <V extends AppView> MembersInjector<BaseActivity<V>> create(Provider<UiEventFactory> errorHandlerProvider) {
    return new ErrorHandlerMembersInjector<V>(errorHandlerProvider);
  }

  public static <V extends AppView> void injectErrorHandler(BaseActivity<V> instance, Provider<UiEventFactory> errorHandlerProvider) {  
    // Unlike injectMembers, this has no explicit null check, so a null instance fails with a
    // NullPointerException on the assignment.
    instance.errorHandler = errorHandlerProvider.get();
  }

  @Override
  public void injectMembers(BaseActivity<V> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one UiEventFactory depends on
    // the provider.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
