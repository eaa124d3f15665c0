package fm.rewindit.player.ui.app.podcast.chat;

import android.support.v7.widget.bb;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.b_2;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.input.AppEditText;

public class PodcastChatFragment_ViewBinding implements Unbinder {
  private PodcastChatFragment target;

  public PodcastChatFragment_ViewBinding(PodcastChatFragment target, View source) {
    this.target = target;

    target.recyclerView = b_2.a(source, R.id.podcast_chat_fragment_recyclerview, "field 'recyclerView'", bb.class);
    target.noCommentsView = b_2.a(source, R.id.podcast_chat_fragment_no_comments, "field 'noCommentsView'", ViewGroup.class);
    target.adapterErrorView = b_2.a(source, R.id.podcast_chat_fragment_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.progressBar = b_2.a(source, R.id.podcast_chat_fragment_progressbar, "field 'progressBar'", ProgressBar.class);
    target.inputEditText = b_2.a(source, R.id.podcast_chat_fragment_input, "field 'inputEditText'", AppEditText.class);
    target.loginButton = b_2.a(source, R.id.podcast_chat_fragment_login, "field 'loginButton'");
  }
}
