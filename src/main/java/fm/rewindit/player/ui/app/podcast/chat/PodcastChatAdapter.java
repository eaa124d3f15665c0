/*
 * Supplies the chat list's rows: ItemAdapter is given the presenter's event consumer and a
 * context, and this subclass only decides how each Comment row's holder is built.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import android.content.Context;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class PodcastChatAdapter extends ItemAdapter<Comment> {
    PodcastChatAdapter(Consumer<ItemEvent<Comment>> events, Context context) {
        super(events, context);
    }

    @Override
    protected ItemHolder<Comment> createItemHolder(ViewGroup parent) {
        // The row layout is inflated without attaching it to parent, since RecyclerView attaches
        // rows itself.
        return new PodcastChatViewHolder(inflater.inflate(R.layout.podcast_chat_adapter, parent, false));
    }
}
