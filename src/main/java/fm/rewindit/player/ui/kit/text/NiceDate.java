/*
 * Turns the time elapsed between two moments into a relative phrase taken from string resources,
 * from just now up to over a year ago. Elapsed milliseconds are stored as now minus target, and
 * whole days are derived from them by truncating division. format() picks a phrase from those two
 * values alone.
 */
package fm.rewindit.player.ui.kit.text;

import android.content.Context;

import fm.rewindit.player.R;

import org.threeten.bp.ZoneOffset;

public class NiceDate {
    private final int elapsedDays;
    private final long elapsedMillis;
    private final Context context;

    public NiceDate(final long nowMillis, final long targetMillis, final Context context) {
        this(nowMillis - targetMillis, context);
    }

    private NiceDate(final long elapsedMillis, final Context context) {
        this.elapsedMillis = elapsedMillis;
        // Truncates toward zero, so 36 hours (129,600,000 ms) gives 1 day and format() says
        // yesterday.
        this.elapsedDays = (int) (elapsedMillis / (1000 * 60 * 60 * 24));
        this.context = context;
    }

    /**
     * Both times go through the same toInstant(ZoneOffset.UTC).toEpochMilli() conversion before they are subtracted.
     */
    public NiceDate(org.threeten.bp.LocalDateTime dateTime, Context context) {
        // Using the same fixed offset on both sides makes their difference the plain wall-clock
        // difference between the two local date-times.
        this(org.threeten.bp.LocalDateTime.now()
                        .toInstant(ZoneOffset.UTC)
                        .toEpochMilli(),
                dateTime
                        .toInstant(ZoneOffset.UTC)
                        .toEpochMilli(),
                context);
    }

    public String format() {
        if (elapsedDays == 0) {
            // For 90 minutes, 5,400,000 ms fails the one-minute, two-minute and one-hour checks
            // and stops at under two hours, giving 1 hour ago. The counts in the minute and hour
            // phrases are truncated.
            if (elapsedMillis < 60 * 1000L)
                return context.getString(R.string.kit_nice_date_just_now);
            else if (elapsedMillis < 2 * 60 * 1000L)
                return context.getString(R.string.kit_nice_date_1_min_ago);
            else if (elapsedMillis < 60 * 60 * 1000L)
                return context.getString(R.string.kit_nice_date_x_minutes_ago, elapsedMillis / (1000 * 60L));
            else if (elapsedMillis < 2 * 60 * 60 * 1000L)
                return context.getString(R.string.kit_nice_date_1_hour_ago);
            else if (elapsedMillis < 24 * 60 * 60 * 1000L)
                return context.getString(R.string.kit_nice_date_x_hours_ago, elapsedMillis / (1000 * 60 * 60L));
        } else if (elapsedDays == 1)
            return context.getString(R.string.kit_nice_date_yesterday);
        else if (elapsedDays < 7)
            return context.getString(R.string.kit_nice_date_x_days_ago, elapsedDays);
        else if (elapsedDays < 28) {
            // Whole weeks by truncation: 20 days gives 2 weeks and 13 days gives 1 week.
            final int weeks = elapsedDays / 7;
            return weeks == 1 ?
                    context.getString(R.string.kit_nice_date_1_week_ago) :
                    context.getString(R.string.kit_nice_date_x_weeks_ago, weeks);
        } else if (elapsedDays >= 28 && elapsedDays < 28 * 12) {
            // Months count as 28 days, so 100 days gives 3 months, and any span from 336 days on
            // reads as over a year.
            final int months = elapsedDays / 28;
            return months == 1 ?
                    context.getString(R.string.kit_nice_date_1_month_ago) :
                    context.getString(R.string.kit_nice_date_x_months_ago, months);
        } else if (elapsedDays >= 28 * 12)
            return context.getString(R.string.kit_nice_date_over_year);

        return context.getString(R.string.kit_nice_date_unknown);
    }
}
