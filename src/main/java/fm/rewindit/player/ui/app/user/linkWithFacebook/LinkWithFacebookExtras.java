/*
 * Puts and reads the link token as an Intent string extra under one fixed key; getToken yields
 * null when the extra is absent.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import android.content.Intent;

public class LinkWithFacebookExtras {
    private static final String token = "linkWithFacebookToken";

    public static String getToken(Intent intent) {
        return intent.getStringExtra(token);
    }

    public static void putToken(String token, Intent intent) {
        intent.putExtra(LinkWithFacebookExtras.token, token);
    }
}
