/*
 * Sets the injectable fields of the activation activity: the error-handler setup from a
 * UiEventFactory provider, and the presenter field. The injector holds the two providers it was
 * given and reads both of them on every injectMembers call.
 */
package fm.rewindit.player.ui.app.user.activate;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UserActivateAccountActivity_MembersInjector
        implements MembersInjector<UserActivateAccountActivity> {
    private final Provider<UiEventFactory> uiProvider;

    private final Provider<UserActivateAccountPresenter> presenterProvider;

    public UserActivateAccountActivity_MembersInjector(
            Provider<UiEventFactory> uiProvider,
            Provider<UserActivateAccountPresenter> presenterProvider) {
        // These asserts only run when JVM assertions are enabled, so a null provider would
        // otherwise fail later, inside injectMembers.
        assert uiProvider != null;
        this.uiProvider = uiProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserActivateAccountActivity> create(
            Provider<UiEventFactory> uiProvider,
            Provider<UserActivateAccountPresenter> presenterProvider) {
        return new UserActivateAccountActivity_MembersInjector(uiProvider, presenterProvider);
    }

    @Override
    public void injectMembers(UserActivateAccountActivity instance) {
        // A null activity fails here with a clear message instead of failing inside the helpers
        // below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ErrorHandlerMembersInjector.injectErrorHandler(instance, this.uiProvider);
        // With the unscoped provider that the component supplies, each injection creates a new
        // presenter.
        instance.presenter = presenterProvider.get();
    }
}
