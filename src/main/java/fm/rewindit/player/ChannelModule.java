/*
 * Builds an ApiResult from the app key and secret and exposes several of its members as separately
 * injectable types. Every method other than createChannel only reads a getter on the ApiResult it
 * receives, so each hands out part of whichever ApiResult the caller passes in.
 */
package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.ActivationClient;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.component.provider.PushRegistrar;
import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.component.provider.UsernameClient;

public class ChannelModule {

    EmailSignIn provideRoute(ApiResult manager) {
        return manager.getSession();
    }

    /**
     * No checks happen here; both values go straight to the ApiResult constructor.
     */
    ApiResult createChannel(AppKey config, AppSecret tokenConfig) {
        return new ApiResult(config, tokenConfig);
    }

    PushRegistrar provideTrack(ApiResult channel) {
        return channel.getProfile();
    }

    SignUp provideQueue(ApiResult channel) {
        return channel.getAuthentication();
    }

    /**
     * ProvideAdapterFactory calls this method and wraps the result in a non-null check.
     */
    ActivationClient provideSession(ApiResult channel) {
        return channel.getActivationClient();
    }

    PasswordResetClient provideCursor(ApiResult channel) {
        return channel.getPasswordResetClient();
    }

    PasswordChangeClient provideMeter(ApiResult channel) {
        return channel.getPasswordChangeClient();
    }

    FacebookLinker provideFeed(ApiResult channel) {
        return channel.getConfig();
    }

    UsernameClient provideStream(ApiResult channel) {
        return channel.getUsernameClient();
    }
}
