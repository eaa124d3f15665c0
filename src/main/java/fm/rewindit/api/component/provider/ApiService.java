/*
 * Retrofit interface whose methods map to the user endpoints. ServiceFactory passes
 * ApiService.class to ApiServiceFactory, which gives the clients an implementation of it. Each
 * method sends its argument as the request body, serialised by the converter factory. Methods
 * return a Single when a User or AccountStatus comes back, and a Completable when only success or
 * failure matters.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.model.AccountStatus;
import fm.rewindit.api.model.ActivationRequest;
import fm.rewindit.api.model.EmailRequest;
import fm.rewindit.api.model.EmailSignInRequest;
import fm.rewindit.api.model.FacebookLinkRequest;
import fm.rewindit.api.model.PasswordCredentials;
import fm.rewindit.api.model.PushRegistration;
import fm.rewindit.api.model.SignUpRequest;
import fm.rewindit.api.model.UsernameRequest;
import fm.rewindit.api.model.User;

/**
 * API service definition
 */
interface ApiService {

    /**
     * Paths begin with '/', so Retrofit resolves them against the host root of the base URL and
     * drops any path segment the base URL has.
     */
    @retrofit2.http.POST(value = "/user/")
    io.reactivex.Single<User> createUser(@retrofit2.http.Body SignUpRequest signUpRequest);

    @retrofit2.http.PUT(value = "/user/auth/")
    io.reactivex.Single<User> authenticateUser(@retrofit2.http.Body EmailSignInRequest signInRequest);

    @retrofit2.http.PUT(value = "/user/auth/facebook/")
    io.reactivex.Single<AccountStatus> authenticateWithFacebook(@retrofit2.http.Body PushRegistration pushRegistration);

    /**
     * updatePassword and resetPassword share the path /user/reset/password/ and differ only by
     * annotation, PUT against POST. Keep each annotation when editing either method.
     */
    @retrofit2.http.PUT(value = "/user/reset/password/")
    io.reactivex.Single<User> updatePassword(@retrofit2.http.Body PasswordCredentials passwordCredentials);

    @retrofit2.http.POST(value = "/user/reset/password/")
    io.reactivex.Completable resetPassword(@retrofit2.http.Body EmailRequest request);

    /**
     * The token is sent in the X-Token header, not in the body. Only changeUsername and
     * activateUser take a token.
     */
    @retrofit2.http.PUT(value = "/user/username/")
    io.reactivex.Single<User> changeUsername(@retrofit2.http.Body UsernameRequest usernameRequest, @retrofit2.http.Header(value = "X-Token") String
            authentication);

    @retrofit2.http.POST(value = "/user/activate/")
    io.reactivex.Completable activateUser(@retrofit2.http.Body ActivationRequest activationRequest, @retrofit2.http.Header(value = "X-Token")
            String authentication);

    @retrofit2.http.PUT(value = "/user/facebook/")
    io.reactivex.Completable updateFacebookAccount(@retrofit2.http.Body FacebookLinkRequest facebookLinkRequest);

}
