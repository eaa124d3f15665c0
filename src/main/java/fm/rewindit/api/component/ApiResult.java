/*
 * Holds one instance of each API client for a given key and secret. The constructor builds a new
 * component and injects itself, so every ApiResult owns its own HTTP client, Retrofit and
 * schedulers. The getters return what injection set.
 */
package fm.rewindit.api.component;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.provider.ActivationClient;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.component.provider.PushRegistrar;
import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.component.provider.UsernameClient;

/**
 * Exposes the API clients injected for the given app key and secret.
 */
public class ApiResult {

    /**
     * These fields are package-private so ApiResultMembersInjector, in the same package, can
     * assign them directly. They are non-null after construction because each client factory
     * returns a newly created object.
     */
    EmailSignIn session;

    PushRegistrar profile;

    SignUp authentication;

    UsernameClient usernameClient;

    ActivationClient activationClient;

    PasswordResetClient passwordResetClient;

    PasswordChangeClient passwordChangeClient;

    FacebookLinker config;

    public ApiResult(AppKey appKey, AppSecret appSecret) {

        // A null appKey or appSecret makes setConfig or setClient throw NullPointerException
        // before any component exists.
        ApiComponent component = ApiComponentImpl.builder().setConfig(appKey).setClient(appSecret).build();

        component.inject(this);
    }


    public EmailSignIn getSession() {
        return session;
    }

    public PushRegistrar getProfile() {
        return profile;
    }

    public SignUp getAuthentication() {
        return authentication;
    }

    public UsernameClient getUsernameClient() {
        return usernameClient;
    }

    public ActivationClient getActivationClient() {
        return activationClient;
    }

    public PasswordResetClient getPasswordResetClient() {
        return passwordResetClient;
    }

    public PasswordChangeClient getPasswordChangeClient() {
        return passwordChangeClient;
    }

    public FacebookLinker getConfig() {
        return config;
    }
}
