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
     * Returns Today when the date equals the current date and Tomorrow when it is the next day; any
     * other date uses the pattern.
     */
    public String format(ZonedDateTime time) {
        final org.threeten.bp.LocalDate currentDate = org.threeten.bp.Instant.now().atZone(ZoneId.systemDefault()).toLocalDate();
        final ZonedDateTime zonedDateTime = time.withZoneSameInstant(ZoneId.systemDefault());

        if (zonedDateTime.toLocalDate().equals(currentDate))
            return "Today";
        else if (zonedDateTime.toLocalDate().equals(currentDate.plusDays(1)))
            return "Tomorrow";

        return zonedDateTime.format(formatter);
    }
}
