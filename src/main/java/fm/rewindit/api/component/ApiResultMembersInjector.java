/*
 * Assigns each client field of an ApiResult from its provider. ApiComponentImpl creates one
 * injector over the eight client providers, and its inject method calls injectMembers.
 * injectMembers runs each provider's get() and writes the result into the matching package-private
 * field.
 */
package fm.rewindit.api.component;

import dagger.MembersInjector;

import fm.rewindit.api.component.provider.ActivationClient;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.component.provider.PushRegistrar;
import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.component.provider.UsernameClient;

import javax.inject.Provider;

public final class ApiResultMembersInjector implements MembersInjector<ApiResult> {

    /**
     * Each provider is held for the injector's lifetime and queried anew on every injectMembers
     * call, so repeated injection produces fresh clients.
     */
    private final Provider<EmailSignIn> sessionProvider;
    private final Provider<PushRegistrar> profileProvider;
    private final Provider<SignUp> authenticationProvider;
    private final Provider<UsernameClient> usernameClientProvider;
    private final Provider<ActivationClient> activationClientProvider;
    private final Provider<PasswordResetClient> passwordResetClientProvider;
    private final Provider<PasswordChangeClient> passwordChangeClientProvider;
    private final Provider<FacebookLinker> configProvider;

    /**
     * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
     * stored and fails with NullPointerException only at injection time.
     */
    public ApiResultMembersInjector(Provider<EmailSignIn> sessionProvider, Provider<PushRegistrar> profileProvider, Provider<SignUp> authenticationProvider, Provider<UsernameClient> usernameClientProvider, Provider<ActivationClient> activationClientProvider, Provider<PasswordResetClient> passwordResetClientProvider, Provider<PasswordChangeClient> passwordChangeClientProvider, Provider<FacebookLinker> configProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert profileProvider != null;
        this.profileProvider = profileProvider;
        assert authenticationProvider != null;
        this.authenticationProvider = authenticationProvider;
        assert usernameClientProvider != null;
        this.usernameClientProvider = usernameClientProvider;
        assert activationClientProvider != null;
        this.activationClientProvider = activationClientProvider;
        assert passwordResetClientProvider != null;
        this.passwordResetClientProvider = passwordResetClientProvider;
        assert passwordChangeClientProvider != null;
        this.passwordChangeClientProvider = passwordChangeClientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    /**
     * Static factory that mirrors the constructor. ApiComponentImpl calls it with the providers in
     * this same order.
     */
    public static MembersInjector<ApiResult> create(Provider<EmailSignIn> sessionProvider, Provider<PushRegistrar> profileProvider, Provider<SignUp> authenticationProvider, Provider<UsernameClient> usernameClientProvider, Provider<ActivationClient> activationClientProvider, Provider<PasswordResetClient> passwordResetClientProvider, Provider<PasswordChangeClient> passwordChangeClientProvider, Provider<FacebookLinker> configProvider) {
        return new ApiResultMembersInjector(sessionProvider, profileProvider, authenticationProvider, usernameClientProvider, activationClientProvider, passwordResetClientProvider, passwordChangeClientProvider, configProvider);
    }

    /**
     * A null instance throws NullPointerException before any provider runs, so no clients are
     * built. Fields are written in declaration order. The first get() resolves the shared Retrofit
     * and service factory chain, and later calls reuse those memoized values. If a provider
     * throws, the fields after it are left unset.
     */
    @Override
    public void injectMembers(ApiResult instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.session = this.sessionProvider.get();
        instance.profile = this.profileProvider.get();
        instance.authentication = this.authenticationProvider.get();
        instance.usernameClient = this.usernameClientProvider.get();
        instance.activationClient = this.activationClientProvider.get();
        instance.passwordResetClient = this.passwordResetClientProvider.get();
        instance.passwordChangeClient = this.passwordChangeClientProvider.get();
        // The field named config receives the FacebookLinker client, which ApiResult exposes
        // through getConfig.
        instance.config = this.configProvider.get();
    }

}
