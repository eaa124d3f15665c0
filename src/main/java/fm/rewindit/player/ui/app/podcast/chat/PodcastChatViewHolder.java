/*
 * Renders one Comment as a chat row: the author's name, the creation date formatted by NiceDate,
 * and the comment text.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;
import fm.rewindit.player.ui.kit.text.NiceDate;

public class PodcastChatViewHolder extends ItemHolder<Comment> {
    @BindView(R.id.podcast_chat_adapter_author) TextView authorView;
    @BindView(R.id.podcast_chat_adapter_when) TextView whenView;
    @BindView(R.id.podcast_chat_adapter_body) TextView bodyView;

    PodcastChatViewHolder(View itemView) {
        super(itemView);
        // Fields are bound once per holder; bind() only sets text and can run many times as rows
        // are reused.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, Comment item) {
        authorView.setText(item.getAuthor().getName());
        // The date is formatted again on every bind, using the row's own context.
        whenView.setText(new NiceDate(item.getDateCreated(), itemView.getContext()).format());
        bodyView.setText(item.getComment());
    }
}
