/*
 * Writes and reads the activation token as a string extra under one shared key, so the sender and
 * UserActivateAccountActivity agree on it. getActivationToken returns null when the extra is
 * absent.
 */
package fm.rewindit.player.ui.app.user.activate;

import android.content.Intent;

public class UserActivateAccountIntents {
    private static final String ACTIVATION_TOKEN_KEY = "activationToken";

    public static String getActivationToken(Intent intent) {
        return intent.getStringExtra(ACTIVATION_TOKEN_KEY);
    }

    public static void putActivationToken(String token, Intent intent) {
        intent.putExtra(ACTIVATION_TOKEN_KEY, token);
    }
}
