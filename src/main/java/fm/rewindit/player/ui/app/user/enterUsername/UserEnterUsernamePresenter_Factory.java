/*
 * Creates a new username presenter on every get(). It reads the username string, the
 * UsernameClient and the session repository from their providers at call time, then runs the
 * members injector on the result. No instance is kept, so reuse would depend on a wrapping
 * provider, and the username component uses none. create() is the static equivalent of the
 * constructor.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.component.provider.UsernameClient;
import fm.rewindit.api.di.session.SessionRepository;

public final class UserEnterUsernamePresenter_Factory
        implements Factory<UserEnterUsernamePresenter> {
    private final MembersInjector<UserEnterUsernamePresenter> presenterMembersInjector;

    private final Provider<String> usernameProvider;

    private final Provider<UsernameClient> enterUsernameServiceProvider;

    private final Provider<SessionRepository> sessionProvider;

    public UserEnterUsernamePresenter_Factory(
            MembersInjector<UserEnterUsernamePresenter> presenterMembersInjector,
            Provider<String> usernameProvider,
            Provider<UsernameClient> enterUsernameServiceProvider,
            Provider<SessionRepository> sessionProvider) {
        // These asserts run only when JVM assertions are enabled, so a null provider can pass here
        // and fail at the first get().
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert usernameProvider != null;
        this.usernameProvider = usernameProvider;
        assert enterUsernameServiceProvider != null;
        this.enterUsernameServiceProvider = enterUsernameServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<UserEnterUsernamePresenter> create(
            MembersInjector<UserEnterUsernamePresenter> presenterMembersInjector,
            Provider<String> usernameProvider,
            Provider<UsernameClient> enterUsernameServiceProvider,
            Provider<SessionRepository> sessionProvider) {
        return new UserEnterUsernamePresenter_Factory(
                presenterMembersInjector,
                usernameProvider,
                enterUsernameServiceProvider,
                sessionProvider);
    }

    @Override
    public UserEnterUsernamePresenter get() {
        // injectMembers returns the instance it injected. Under the no-op injector, that is the
        // freshly constructed presenter, unchanged.
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new UserEnterUsernamePresenter(
                        usernameProvider.get(),
                        enterUsernameServiceProvider.get(),
                        sessionProvider.get()));
    }
}
