/*
 * Connects PodcastChatFragment's six view fields to the views under a root, and clears them again.
 * The constructor looks up each id with a required lookup that fails if the view is missing or of
 * the wrong type. unbind() sets the fields back to null so the fragment holds no views after
 * teardown, and it may be called only once.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.input.AppEditText;

public class PodcastChatFragment_ViewBinding implements Unbinder {
  private PodcastChatFragment target;

  public PodcastChatFragment_ViewBinding(PodcastChatFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.podcast_chat_fragment_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.noCommentsView = Utils.findRequiredViewAsType(source, R.id.podcast_chat_fragment_no_comments, "field 'noCommentsView'", ViewGroup.class);
    target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.podcast_chat_fragment_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.podcast_chat_fragment_progressbar, "field 'progressBar'", ProgressBar.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.podcast_chat_fragment_input, "field 'inputEditText'", AppEditText.class);
    // loginButton is declared as a plain View, so only its presence is checked and no cast is
    // made.
    target.loginButton = Utils.findRequiredView(source, R.id.podcast_chat_fragment_login, "field 'loginButton'");
  }

  @Override
  public void unbind() {
    PodcastChatFragment target = this.target;
    // target is set to null before the fields are cleared, so a second call throws instead of
    // acting on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noCommentsView = null;
    target.adapterErrorView = null;
    target.progressBar = null;
    target.inputEditText = null;
    target.loginButton = null;
  }
}
