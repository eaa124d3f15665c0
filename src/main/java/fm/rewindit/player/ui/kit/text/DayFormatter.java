package fm.rewindit.player.ui.kit.text;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class DayFormatter {
    private final org.threeten.bp.format.DateTimeFormatter formatter;

    public DayFormatter() {
        this(org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE dd MMMM"));
    }

    protected DayFormatter(org.threeten.bp.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Returns Today when getDayOfYear() equals the current value and Tomorrow when it is one higher; any
     * other value uses the pattern.
     */
    public String format(ZonedDateTime time) {
        final int currentDayOfYear = org.threeten.bp.Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime().getDayOfYear();
        final ZonedDateTime zonedDateTime = time.withZoneSameInstant(ZoneId.systemDefault());

        if (zonedDateTime.getDayOfYear() == currentDayOfYear)
            return "Today";
        else if (zonedDateTime.getDayOfYear() == currentDayOfYear + 1)
            return "Tomorrow";

        return zonedDateTime.format(formatter);
    }
}
