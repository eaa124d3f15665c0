/*
 * Assigns the row holder's three TextViews from its item view and clears them on unbind. Each
 * lookup fails if the id is missing or is not a TextView, and a second unbind throws.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class PodcastChatViewHolder_ViewBinding implements Unbinder {
  private PodcastChatViewHolder target;

  public PodcastChatViewHolder_ViewBinding(PodcastChatViewHolder target, View source) {
    this.target = target;

    // The quoted field names are used only in the failure message for a missing or mistyped view.
    target.authorView = Utils.findRequiredViewAsType(source, R.id.podcast_chat_adapter_author, "field 'authorView'", TextView.class);
    target.whenView = Utils.findRequiredViewAsType(source, R.id.podcast_chat_adapter_when, "field 'whenView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.podcast_chat_adapter_body, "field 'bodyView'", TextView.class);
  }

  @Override
  public void unbind() {
    PodcastChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorView = null;
    target.whenView = null;
    target.bodyView = null;
  }
}
