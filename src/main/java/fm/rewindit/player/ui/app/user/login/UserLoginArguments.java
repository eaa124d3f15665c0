/*
 * Reads and writes the close-after-auth flag under one shared key, either in a fragment argument
 * Bundle or in an activity Intent. Both readers return false when the key is absent.
 */
package fm.rewindit.player.ui.app.user.login;

import android.content.Intent;
import android.os.Bundle;

public class UserLoginArguments
{
  private static final String KEY_CLOSE_AFTER_AUTH  = "close_after_auth";

  static void putCloseAfterAuth(boolean closeAfterAuth, Bundle fragmentBag)
  {
    fragmentBag.putBoolean(KEY_CLOSE_AFTER_AUTH, closeAfterAuth);
  }

  /**
   * Unlike the Bundle variant, this one can only store true; leaving the extra out is how false is
   * expressed.
   */
  public static void putCloseAfterAuth(Intent startIntent)
  {
    startIntent.putExtra(KEY_CLOSE_AFTER_AUTH, true);
  }

  public static boolean readCloseAfterAuth(Intent fragmentBag)
  {
    return fragmentBag.getBooleanExtra(KEY_CLOSE_AFTER_AUTH, false);
  }

  static boolean readCloseAfterAuth(Bundle fragmentBag)
  {
    return fragmentBag.getBoolean(KEY_CLOSE_AFTER_AUTH, false);
  }
}
