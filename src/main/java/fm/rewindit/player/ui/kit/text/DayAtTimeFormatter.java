/*
 * Formats an instant as weekday, month name, day of month and 24-hour time. It converts to the
 * device's default zone first, so any ZonedDateTime reads in local time. Names follow the default
 * locale.
 */
package fm.rewindit.player.ui.kit.text;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class DayAtTimeFormatter {
    private final org.threeten.bp.format.DateTimeFormatter formatter;

    DayAtTimeFormatter() {
        this(org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE MMMM dd 'at' HH:mm"));
    }

    private DayAtTimeFormatter(org.threeten.bp.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(ZonedDateTime time) {
        return time.withZoneSameInstant(ZoneId.systemDefault()).format(formatter);
    }
}
