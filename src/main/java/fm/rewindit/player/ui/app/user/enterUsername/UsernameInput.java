/*
 * Holds the username typed in the form. The fragment's lazy item creates it and the presenter
 * casts it back from the event.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

class UsernameInput {
    private final String username;

    UsernameInput(String username) {
        this.username = username;
    }

    String getUsername() {
        return username;
    }
}
