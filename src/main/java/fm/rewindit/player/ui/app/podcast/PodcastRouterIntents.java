/*
 * Writes and reads the podcast router's intent extras under three fixed keys. putRouterExtras
 * stores the id, the clear-task flag and the StartingTab together, and the getters read each one
 * back.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;

public class PodcastRouterIntents {

    private static final String PODCAST_ID = "id";
    private static final String CLEAR_TASK = "clear_task";
    private static final String STARTING_TAB = "starting_tab";

    public static String getId(Intent intent) {
        // Returns null when no id was put.
        return intent.getStringExtra(PODCAST_ID);
    }

    public static void putRouterExtras(String id, boolean clearTask,
                                       StartingTab startingTab, Intent intent) {
        intent.putExtra(PODCAST_ID, id);
        intent.putExtra(CLEAR_TASK, clearTask);
        intent.putExtra(STARTING_TAB, startingTab);
    }

    static boolean getClearTask(Intent intent) {
        // An absent extra reads as false.
        return intent.getBooleanExtra(CLEAR_TASK, false);
    }

    static StartingTab getStartingTab(Intent intent) {
        // The tab is stored as a Serializable enum, so the cast restores it; with no extra the
        // result is null, not DEFAULT.
        return (StartingTab) intent.getSerializableExtra(STARTING_TAB);
    }
}
