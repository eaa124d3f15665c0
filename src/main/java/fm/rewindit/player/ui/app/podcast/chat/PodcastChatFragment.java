/*
 * Shows a podcast's chat: a comment list, progress, empty and error states, and either a text
 * input or a login button. onCreateView binds the views, builds a component for the podcast in the
 * hosting activity's intent and injects the presenter. It then creates the adapter and registers
 * the retry button, login button and input field with the base class. The presenter calls back
 * through the PodcastChatView methods, which toggle visibility and push comments into the adapter.
 * The view fields are usable only after onCreateView has bound them.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.login.UserLoginArguments;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.adapter.DividerDecoration;
import fm.rewindit.player.ui.kit.event.LazyItem;
import fm.rewindit.player.ui.kit.input.AppEditText;

import java.util.List;

public class PodcastChatFragment extends BindingFragment implements PodcastChatView {
    /**
     * Takes no arguments; the podcast is read later from the hosting activity's intent.
     */
    public static Fragment newInstance() {
        return new PodcastChatFragment();
    }

    @BindView(R.id.podcast_chat_fragment_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.podcast_chat_fragment_no_comments)
    ViewGroup noCommentsView;
    @BindView(R.id.podcast_chat_fragment_error)
    AdapterErrorView adapterErrorView;
    @BindView(R.id.podcast_chat_fragment_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.podcast_chat_fragment_input)
    AppEditText inputEditText;
    @BindView(R.id.podcast_chat_fragment_login)
    View loginButton;

    /**
     * Package-private so the injector can assign it; it stays null until component.inject runs in
     * onCreateView.
     */
    PodcastChatPresenter presenter;
    private PodcastChatAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.podcast_chat_fragment, container, false);

        // Binding has to come first, because every step below reads the bound view fields.
        ButterKnife.bind(this, root);

        // A new component, and so a new presenter, is built on every onCreateView; a null podcast
        // from the intent is rejected by the builder's setter.
        PodcastChatComponent component = PodcastChatComponentImpl.builder()
                .application(getActivity().getApplication())
                .podcast(PodcastIntents.getPodcastFromIntent((getActivity().getIntent())))
                .build();
        component.inject(this);

        // The adapter's item events go to the presenter's adapterEvents consumer, so inject must
        // already have run.
        adapter = new PodcastChatAdapter(getChatPresenter().adapterEvents(), getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(getContext()));

        bindViews(adapterErrorView.getRetryButton(),
                loginButton);

        // The lambda reads the field's text each time it is invoked, not once here, so the item
        // carries whatever is typed at that moment.
        LazyItem _inputItem = new LazyItem<>(R.id.podcast_chat_fragment_input,
                () -> new PodcastChatInput(inputEditText.getEditableText().toString()));
        bindEditText(inputEditText, _inputItem);

        return root;
    }

    @Override
    public void showMessage(Comment comment) {
        // The posted comment is prepended and the list scrolls to it; the input is cleared only
        // here, after the post has returned a comment.
        setViewsVisibility(View.VISIBLE, recyclerView);
        setViewsVisibility(View.GONE, noCommentsView);
        adapter.prependItem(comment);
        recyclerView.scrollToPosition(0);
        inputEditText.setText("");
    }

    @Override
    public void showMessages(List<Comment> comments) {
        setViewsVisibility(View.VISIBLE, recyclerView);
        setViewsVisibility(View.GONE, noCommentsView);
        // Each page is appended after the rows already shown, and nothing is cleared first.
        adapter.appendItems(comments);
    }

    public PodcastChatView asView() {
        return this;
    }

    public PodcastChatPresenter getChatPresenter() {
        return presenter;
    }

    @Override
    public void showEmpty() {
        // Only reveals the empty view; the list's visibility is left as it is.
        setViewsVisibility(View.VISIBLE, noCommentsView);
    }

    @Override
    public void showLoginPrompt() {
        setViewsVisibility(View.VISIBLE, loginButton);
        // INVISIBLE rather than GONE keeps the input's space in the layout, so swapping it with
        // the login button does not shift other views.
        setViewsVisibility(View.INVISIBLE, inputEditText);
    }

    @Override
    public void showInput() {
        setViewsVisibility(View.INVISIBLE, loginButton);
        setViewsVisibility(View.VISIBLE, inputEditText);
    }

    @Override
    public void onEndReached() {

    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(getActivity(), UserActivity.class);
        UserLoginArguments.putCloseAfterAuth(intent);
        startActivity(intent);
    }

    @Override
    public void showError(int statusCode, ApiError error) {
        // The error view stays visible until showLoading hides it again.
        setViewsVisibility(View.VISIBLE, adapterErrorView);
        adapterErrorView.showError(statusCode, error);
    }

    @Override
    public AppView getMvpView() {
        // Both MVP hooks return this fragment and its injected presenter to the base class.
        return asView();
    }

    @Override
    public Presenter getPresenter() {
        return getChatPresenter();
    }

    @Override
    public void showLoading() {
        setViewsVisibility(View.VISIBLE, progressBar);
        setViewsVisibility(View.GONE, adapterErrorView);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }
}
