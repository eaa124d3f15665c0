/*
 * Lists what the chat presenter can ask its screen to do: show posted or loaded comments, toggle
 * the empty, input, login-prompt and error states, open login, and react when paging ends.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.player.ui.app.AppView;

import java.util.List;

public interface PodcastChatView extends AppView {
    void showMessage(Comment comment);
    void showMessages(List<Comment> comments);
    void showEmpty();
    void showInput();
    void showLoginPrompt();
    void onEndReached();
    void openLogin();
    void showError(int statusCode, ApiError error);
}
