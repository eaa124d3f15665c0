/*
 * A row for a scheduled podcast. It inflates a layout with date, title and artist labels.
 * showEpisode writes the live start and end dates, each formatted by one TimeFormatter per view
 * and joined with " - ", plus the title and artist name. clearDatePadding and restoreDatePadding
 * switch the date label's top padding between zero and the bound 16dp dimension. The left, right
 * and bottom padding stay untouched.
 */
package fm.rewindit.player.ui.kit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.text.TimeFormatter;

public class UpcomingPodcastView extends FrameLayout {

    @BindView(R.id.kit_upcoming_podcast_date) TextView dateLabel;
    @BindView(R.id.kit_upcoming_podcast_title) TextView titleLabel;
    @BindView(R.id.kit_upcoming_podcast_artist) TextView artistLabel;
    
    /**
     * The 16dp resource resolved to pixels. restoreDatePadding reapplies it after clearDatePadding
     * has set the padding to zero.
     */
    @BindDimen(R.dimen.padding_large_16dp) int paddingTop;

    private TimeFormatter dateFormatter;

    public UpcomingPodcastView(Context context) {
        this(context, null);
    }

    public UpcomingPodcastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpcomingPodcastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.kit_upcoming_podcast, this);

        ButterKnife.bind(this);

        dateFormatter = new TimeFormatter();
    }

    public void showEpisode(Podcast ep) {
        // Formats both dates with the same formatter and joins them into one string.
        String dateRange = dateFormatter.format(ep.getLiveScheduleStartDate()) + " - "
                + dateFormatter.format(ep.getLiveScheduleEndDate());
        dateLabel.setText(dateRange);

        titleLabel.setText(ep.getTitle());
        // Calls getName on the artist directly, so the podcast must have an artist.
        artistLabel.setText(ep.getArtist().getName());
    }
    
    public void clearDatePadding() {
        setDatePaddingTop(0);
    }
    
    public void restoreDatePadding() {
        setDatePaddingTop(paddingTop);
    }

    /**
     * The parameter shadows the field of the same name. This method uses only the value passed in.
     */
    private void setDatePaddingTop(int paddingTop) {
        dateLabel.setPadding(dateLabel.getPaddingLeft(), paddingTop,
                dateLabel.getPaddingRight(), dateLabel.getPaddingBottom());
    }
}
