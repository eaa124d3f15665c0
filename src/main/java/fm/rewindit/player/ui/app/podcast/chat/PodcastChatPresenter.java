/*
 * Loads and posts comments for one podcast and tells the chat view what to show. load() fetches
 * the first page; later pages are requested from adapter events while the loading and ended flags
 * allow it, using the nextPage cursor returned by the previous response. Both fetch paths share
 * fetchCallback, which uses a null nextPage to mean no page has been shown yet when choosing
 * between the empty, error and list states. Posting goes through postCallback, which prepends the
 * returned comment on success.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.api.comment.model.CommentBody;
import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentFetcher.CommentPage;
import fm.rewindit.api.comment.remote.CommentPoster;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.List;

public class PodcastChatPresenter extends Presenter<PodcastChatView> {
    private final Podcast podcast;
    private final CommentFetcher commentFetcher;
    private final CommentPoster commentPoster;
    private final Analytics analytics;

    /**
     * Stays null until the first non-empty page arrives; after that it holds whatever cursor the
     * fetcher last returned.
     */
    private CommentPage nextPage;
    /**
     * Keeps adapterEvents from starting a second page fetch while one is running.
     */
    private boolean loading;
    /**
     * Set by onEnd; once it is true, no further pages are requested.
     */
    private boolean ended;

    PodcastChatPresenter(Podcast podcast,
                         SessionRepository sessionRepository,
                         CommentFetcher commentFetcher,
                         CommentPoster commentPoster,
                         Analytics analytics) {
        super(sessionRepository);
        this.podcast = podcast;
        this.commentFetcher = commentFetcher;
        this.commentPoster = commentPoster;
        this.analytics = analytics;
    }

    private void postComment(String comment) {
        getView().hideKeyboard();
        // The auth token is read at post time, so it matches the session when the user submits.
        addSubscription(commentPoster.postComment(new CommentBody(comment), podcast.getId(), getRequestRunner().getAuthToken(), postCallback));
    }

    private void loadComments() {
        getView().showLoading();
        // Every initial load and retry asks for the same fixed page, CommentPage(-1L, 20), rather
        // than nextPage.
        addSubscription(commentFetcher.fetchComments(podcast.getId(), new CommentPage(-1L, 20), fetchCallback));
    }

    @Override
    protected void load() {
        super.load();
        loadComments();
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        // Events are routed by the view id they carry: error retry reloads the first page, the
        // input id posts its text, and the login id opens login; other ids are ignored.
        return itemEvent -> {
            switch (itemEvent.getId()) {
                case R.id.kit_adapter_error_retry:
                    loadComments();
                    break;
                case R.id.podcast_chat_fragment_input:
                    // The cast relies on the input event's item being the PodcastChatInput built
                    // by the fragment's lazy item.
                    postComment(((PodcastChatInput) itemEvent.getItem()).getText());
                    break;
                case R.id.podcast_chat_fragment_login:
                    getView().openLogin();
                    break;
            }
        };
    }

    @Override
    protected void onLoggedOut() {
        // Losing the session swaps the input for the login prompt.
        getView().showLoginPrompt();
    }

    Consumer<ItemEvent<Comment>> adapterEvents() {
        return itemEvent -> {
            // Only events from the list itself trigger paging, and only while no fetch is running
            // and the end has not been reported.
            if (itemEvent.getId() == R.id.podcast_chat_fragment_recyclerview && !loading && !ended) {
                loading = true;
                addSubscription(commentFetcher.fetchComments(podcast.getId(), nextPage, fetchCallback));
            }
        };
    }

    @Override
    protected void start() {
        super.start();
        // Every start records a chat event, then chooses the input or the login prompt from the
        // current login state.
        analytics.podcast().chat(podcast.getTitle(), podcast.getArtist().getName());
        if (getRequestRunner().isLoggedIn()) {
            getView().showInput();
        } else {
            getView().showLoginPrompt();
        }
    }

    private final CommentFetcher.FetchCallback fetchCallback = new CommentFetcher.FetchCallback() {
        @Override
        public void onEnd() {
            ended = true;
            getView().onEndReached();
        }

        @Override
        public void onError(int code, ApiError error) {
            loading = false;
            // Errors are shown only while no page is on screen; a failed later page shows nothing,
            // and with loading reset the next adapter event tries again.
            if (nextPage == null) {
                getView().hideLoading();
                getView().showError(code, error);
            }
        }

        @Override
        public void onComments(List<Comment> comments, CommentPage nextPage) {
            // An empty first page, such as 0 comments while nextPage is still null, shows the
            // empty view without storing a cursor or changing loading.
            if (PodcastChatPresenter.this.nextPage == null && comments.size() == 0) {
                getView().hideLoading();
                getView().showEmpty();
            } else {
                loading = false;
                // Saves the cursor for the next adapterEvents fetch.
                PodcastChatPresenter.this.nextPage = nextPage;
                getView().hideLoading();
                getView().showMessages(comments);
            }
        }
    };
    private final CommentPoster.PostCallback postCallback = new CommentPoster.PostCallback() {
        @Override
        public void onError(int code, ApiError error) {
            // Post failures go to the base Presenter's onError, not to the list's error view.
            PodcastChatPresenter.this.onError(code, error);
        }

        @Override
        public void onSuccess(Comment comment) {
            getView().showMessage(comment);
        }
    };
}
