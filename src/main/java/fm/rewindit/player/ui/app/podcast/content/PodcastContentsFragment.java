/*
 * Shows a podcast's parts as one row per part inside a LinearLayout. onCreateView inflates the
 * layout and binds the container field. It then builds a podcast-scoped component from the
 * activity's application and the podcast read from the activity's intent, and that component
 * injects the presenter and time formatter into this fragment. The presenter later pushes the part
 * list through showParts. The base fragment reaches the pair through getPresenter and getMvpView.
 */
package fm.rewindit.player.ui.app.podcast.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.feed.model.PodcastPart;
import fm.rewindit.player.R;
import fm.rewindit.player.player.TimeFormatter;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.podcast.PodcastFragmentComponent;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;

import java.util.List;

public class PodcastContentsFragment extends BindingFragment implements PodcastContentsView{

  @BindView(R.id.podcast_contents_fragment_parts) LinearLayout partsLinearLayout;

  PodcastContentsPresenter podcastPresenter;
  TimeFormatter timeFormatter;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.podcast_contents_fragment, container, false);
    // Sets partsLinearLayout, which showParts dereferences, so binding must happen before the
    // presenter can deliver parts.
    ButterKnife.bind(this, view);
    PodcastFragmentComponent.builder()
        .application(getActivity().getApplication())
        .podcast(PodcastIntents.getPodcastFromIntent(getActivity().getIntent()))
        .build()
        .injectContentsFragment(this);
    return view;
  }

  @Override public void showParts(List<PodcastPart> parts) {
    for (PodcastPart part : parts) {
      // Rows are appended and never cleared, so each call adds one more row per part; an empty
      // list adds nothing, and timeFormatter must already be injected.
      partsLinearLayout.addView(new PodcastPartView(getActivity()).bindPart(part,timeFormatter));
    }
  }

  public PodcastContentsPresenter getContentsPresenter() {
    return podcastPresenter;
  }

  public PodcastContentsView asContentsView() {
    return this;
  }

  @Override public AppView getMvpView() {
    return asContentsView();
  }

  @Override public Presenter getPresenter() {
    return getContentsPresenter();
  }
}
