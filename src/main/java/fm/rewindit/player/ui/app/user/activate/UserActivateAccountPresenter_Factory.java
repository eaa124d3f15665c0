/*
 * Creates a new activation presenter on every get(). It reads the token, the activation client and
 * the session repository from their providers at that moment, then runs the members injector over
 * the new instance. The factory keeps no instance of its own, so any reuse depends on a provider
 * that wraps it; the activation component uses it unwrapped. The constructor stores the four
 * dependencies, and create() is the static way to obtain a factory.
 */
package fm.rewindit.player.ui.app.user.activate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.component.provider.ActivationClient;
import fm.rewindit.api.di.session.SessionRepository;

public final class UserActivateAccountPresenter_Factory
        implements Factory<UserActivateAccountPresenter> {
    private final MembersInjector<UserActivateAccountPresenter> presenterMembersInjector;

    private final Provider<String> activationTokenProvider;

    private final Provider<ActivationClient> activationServiceProvider;

    private final Provider<SessionRepository> sessionProvider;

    public UserActivateAccountPresenter_Factory(
            MembersInjector<UserActivateAccountPresenter> presenterMembersInjector,
            Provider<String> activationTokenProvider,
            Provider<ActivationClient> activationServiceProvider,
            Provider<SessionRepository> sessionProvider) {
        // These asserts are skipped unless JVM assertions are enabled, so a null provider is
        // accepted here and only fails when get() dereferences it.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert activationTokenProvider != null;
        this.activationTokenProvider = activationTokenProvider;
        assert activationServiceProvider != null;
        this.activationServiceProvider = activationServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<UserActivateAccountPresenter> create(
            MembersInjector<UserActivateAccountPresenter> presenterMembersInjector,
            Provider<String> activationTokenProvider,
            Provider<ActivationClient> activationServiceProvider,
            Provider<SessionRepository> sessionProvider) {
        return new UserActivateAccountPresenter_Factory(
                presenterMembersInjector,
                activationTokenProvider,
                activationServiceProvider,
                sessionProvider);
    }

    @Override
    public UserActivateAccountPresenter get() {
        // injectMembers runs the injector on the new presenter and returns that same instance.
        // With the no-op injector used by the component, the presenter comes back unchanged.
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new UserActivateAccountPresenter(
                        activationTokenProvider.get(),
                        activationServiceProvider.get(),
                        sessionProvider.get()));
    }
}
