/*
 * A DayFormatter whose pattern adds the year; the Today and Tomorrow cases still apply.
 */
package fm.rewindit.player.ui.kit.text;

public class DayWithYearFormatter extends DayFormatter {
    DayWithYearFormatter() {
        super(org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy"));
    }
}
