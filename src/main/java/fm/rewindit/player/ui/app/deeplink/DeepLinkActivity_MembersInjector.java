/*
 * Sets the injected members of a DeepLinkActivity. The error handler is installed from the
 * UiEventFactory provider, and the presenter field is filled from the presenter provider.
 */
package fm.rewindit.player.ui.app.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<UiEventFactory> uiKitProvider;

  private final Provider<DeepLinkPresenter> presenterProvider;

  public DeepLinkActivity_MembersInjector(Provider<UiEventFactory> uiKitProvider,
      Provider<DeepLinkPresenter> presenterProvider) {  
    assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<UiEventFactory> uiKitProvider,
      Provider<DeepLinkPresenter> presenterProvider) {  
      return new DeepLinkActivity_MembersInjector(uiKitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {  
    // A null activity fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    // A presenter is fetched on every call, so injecting twice replaces the field with whatever
    // the provider returns next.
    instance.presenter = presenterProvider.get();
  }
}
