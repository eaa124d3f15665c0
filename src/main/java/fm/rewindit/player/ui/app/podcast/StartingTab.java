/*
 * Names the tab a podcast screen opens on. StartingTabIntents stores the tab in an intent as its
 * label string and reads it back, falling back to DEFAULT when the extra is absent.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;

public enum StartingTab {

    DEFAULT("DEFAULT"), CHAT("CHAT");
    private final String label;

    StartingTab(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

    public static class StartingTabIntents {
        public static StartingTab getStartingTab(Intent intent) {
            // Each label equals its constant's name, so valueOf reverses toString: CHAT is written
            // as "CHAT" and read back as CHAT. An unknown string makes valueOf throw
            // IllegalArgumentException.
            return intent.getStringExtra(Extras.STARTING_TAB) == null ?
                    StartingTab.DEFAULT : StartingTab.valueOf(intent.getStringExtra(Extras.STARTING_TAB));
        }

        public static void putStartingTab(StartingTab startingTab, Intent intent) {
            intent.putExtra(Extras.STARTING_TAB, startingTab.toString());
        }

        private static class Extras {

            private static final String STARTING_TAB = "podcat_starting_tab";
        }
    }
}
