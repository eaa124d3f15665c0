package fm.rewindit.player.ui.kit.text;

import org.b.a.q;
import org.b.a.t;

public class DayFormatter {
    private final org.b.a.b.b_2 formatter;

    public DayFormatter() {
        this(org.b.a.b.b_2.a("EEEE dd MMMM"));
    }

    protected DayFormatter(org.b.a.b.b_2 formatter) {
        this.formatter = formatter;
    }

    /**
     * Returns Today when c() equals the current value and Tomorrow when it is one higher; any
     * other value uses the pattern.
     */
    public String format(t time) {
        final int currentDayOfYear = org.b.a.e_2.a().a(q.a()).e().c();
        final t zonedDateTime = time.b(q.a());

        if (zonedDateTime.c() == currentDayOfYear)
            return "Today";
        else if (zonedDateTime.c() == currentDayOfYear + 1)
            return "Tomorrow";

        return zonedDateTime.a(formatter);
    }
}
