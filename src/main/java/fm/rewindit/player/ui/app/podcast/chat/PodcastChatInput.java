/*
 * Carries the input field's text, as read for one submit event.
 */
package fm.rewindit.player.ui.app.podcast.chat;

public class PodcastChatInput {
    private final String text;

    public PodcastChatInput(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
