/*
 * Keeps the reset-token Intent extra key in one place, so the code that writes the token and
 * UserChangePasswordActivity, which reads it, use the same key.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import android.content.Intent;

public class ResetPasswordTokens {
    public static String getResetPasswordToken(Intent intent) {
        return intent.getStringExtra("resetPasswordToken");
    }
    public static void putResetPasswordToken(String token, Intent intent) {
        intent.putExtra("resetPasswordToken", token);
    }
}
