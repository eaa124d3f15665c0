/*
 * Stores the token string in a fragment arguments Bundle under one key and reads it back.
 * getString returns null if the key is absent, and passing a null Bundle throws
 * NullPointerException.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import android.os.Bundle;

public class UsernameBundle {
    private static final String FACEBOOK_AUTH_TOKEN = "facebook_auth_token";

    static String getFacebookAuthToken(Bundle bundle) {
        return bundle.getString(FACEBOOK_AUTH_TOKEN);
    }

    static void putFacebookAuthToken(String facebookAuthToken, Bundle bundle) {
        bundle.putString(FACEBOOK_AUTH_TOKEN, facebookAuthToken);
    }
}
