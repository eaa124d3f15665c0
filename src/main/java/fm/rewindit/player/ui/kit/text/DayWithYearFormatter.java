package fm.rewindit.player.ui.kit.text;

/**
 * The Today and Tomorrow rules are inherited; other days also show the year.
 */
public class DayWithYearFormatter extends DayFormatter {
    DayWithYearFormatter() {
        super(org.b.a.b.b_2.a("EEEE dd MMMM yyyy"));
    }
}
