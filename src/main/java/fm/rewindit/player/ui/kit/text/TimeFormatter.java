/*
 * Formats an instant as 24-hour hours and minutes in the device's default zone. The same instant
 * therefore shows the local clock time whatever zone the ZonedDateTime was created in.
 */
package fm.rewindit.player.ui.kit.text;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class TimeFormatter {
    private final org.threeten.bp.format.DateTimeFormatter formatter;

    public TimeFormatter() {
        this(org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm"));
    }

    private TimeFormatter(org.threeten.bp.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(ZonedDateTime time) {
        return time.withZoneSameInstant(ZoneId.systemDefault()).format(formatter);
    }
}
