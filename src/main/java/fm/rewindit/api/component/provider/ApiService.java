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

    @f.b.o(a = "/user/")
    c.a.m<User> createUser(@f.b.a_2 SignUpRequest signUpRequest);

    @f.b.p(a = "/user/auth/")
    c.a.m<User> authenticateUser(@f.b.a_2 EmailSignInRequest signInRequest);

    @f.b.p(a = "/user/auth/facebook/")
    c.a.m<AccountStatus> authenticateWithFacebook(@f.b.a_2 PushRegistration pushRegistration);

    /**
     * updatePassword and resetPassword share the path /user/reset/password/ and differ only by
     * annotation, f.b.p against f.b.o. Keep each annotation when editing either method.
     */
    @f.b.p(a = "/user/reset/password/")
    c.a.m<User> updatePassword(@f.b.a_2 PasswordCredentials passwordCredentials);

    @f.b.o(a = "/user/reset/password/")
    c.a.b_2 resetPassword(@f.b.a_2 EmailRequest request);

    /**
     * Only changeUsername and activateUser take a token, and both pass it under X-Token.
     */
    @f.b.p(a = "/user/username/")
    c.a.m<User> changeUsername(@f.b.a_2 UsernameRequest usernameRequest, @f.b.i(a = "X-Token") String
            authentication);

    @f.b.o(a = "/user/activate/")
    c.a.b_2 activateUser(@f.b.a_2 ActivationRequest activationRequest, @f.b.i(a = "X-Token")
            String authentication);

    @f.b.p(a = "/user/facebook/")
    c.a.b_2 updateFacebookAccount(@f.b.a_2 FacebookLinkRequest facebookLinkRequest);

}
