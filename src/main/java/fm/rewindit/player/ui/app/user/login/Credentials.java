/*
 * Immutable pair of the email and password typed into the login form, carried from the fragment to
 * the presenter.
 */
package fm.rewindit.player.ui.app.user.login;

class Credentials
{
  private final String email;
  private final String password;

  Credentials(String email, String password)
  {
    this.email    = email;
    this.password = password;
  }

  String getEmail()
  {
    return email;
  }

  String getPassword()
  {
    return password;
  }
}
