/*
 * A FrameLayout row that inflates its own child layout into itself and shows one podcast part's
 * title, start-to-end time range and description.
 */
package fm.rewindit.player.ui.app.podcast.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.feed.model.PodcastPart;
import fm.rewindit.player.R;
import fm.rewindit.player.player.TimeFormatter;

public class PodcastPartView extends FrameLayout {

  @BindView(R.id.podcast_part_view_title) TextView titleView;
  @BindView(R.id.podcast_part_view_duration) TextView durationView;
  @BindView(R.id.podcast_part_view_description) TextView descriptionView;

  public PodcastPartView(Context context) {
    this(context, null);
  }

  public PodcastPartView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public PodcastPartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Passing this as root attaches the inflated children to this view, which lets
    // ButterKnife.bind(this) find the three TextViews.
    LayoutInflater.from(context).inflate(R.layout.podcast_part_view, this);
    ButterKnife.bind(this);
  }

  public PodcastPartView bindPart(PodcastPart part, TimeFormatter timeFormatter){
    titleView.setText(part.getTitle());
    // Start and end seconds go through the same formatter and fill the two arguments of the
    // duration string, so the label shows a range of times rather than a length.
    durationView.setText(getContext().getString(R.string.podcast_part_view_duration, timeFormatter.format(part.getStartSeconds()),timeFormatter.format(part.getEndSeconds())));
    descriptionView.setText(part.getDescription());
    // Returning this lets the caller create, bind and add the row in one expression.
    return this;
  }
}
