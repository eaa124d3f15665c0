/*
 * Sets the username fragment's injectable fields: the error-view setup from a UiEventFactory
 * provider, and the presenter field. It keeps the two providers it was given and reads both on
 * every injectMembers call.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UserEnterUsernameFragment_MembersInjector
        implements MembersInjector<UserEnterUsernameFragment> {
    private final Provider<UiEventFactory> uiProvider;

    private final Provider<UserEnterUsernamePresenter> presenterProvider;

    public UserEnterUsernameFragment_MembersInjector(
            Provider<UiEventFactory> uiProvider,
            Provider<UserEnterUsernamePresenter> presenterProvider) {
        // These asserts only run with JVM assertions enabled. Otherwise a null provider is stored
        // and fails later, inside injectMembers.
        assert uiProvider != null;
        this.uiProvider = uiProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserEnterUsernameFragment> create(
            Provider<UiEventFactory> uiProvider,
            Provider<UserEnterUsernamePresenter> presenterProvider) {
        return new UserEnterUsernameFragment_MembersInjector(uiProvider, presenterProvider);
    }

    @Override
    public void injectMembers(UserEnterUsernameFragment instance) {
        // Passing a null fragment throws here with an explicit message, before either helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectErrorView(instance, this.uiProvider);
        // The component's presenter provider is unscoped, so each injection assigns a new
        // presenter.
        instance.presenter = presenterProvider.get();
    }
}
