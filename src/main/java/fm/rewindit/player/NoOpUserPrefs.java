/*
 * Stateless AppSecret singleton; the private constructor keeps other classes from creating more
 * instances.
 */
package fm.rewindit.player;

import fm.rewindit.api.AppSecret;

final class NoOpUserPrefs implements AppSecret {

  static final AppSecret INSTANCE = new NoOpUserPrefs();

  private NoOpUserPrefs() {}
}
