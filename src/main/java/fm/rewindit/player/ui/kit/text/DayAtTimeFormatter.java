package fm.rewindit.player.ui.kit.text;

import org.b.a.q;
import org.b.a.t;

public class DayAtTimeFormatter {
    private final org.b.a.b.b_2 formatter;

    DayAtTimeFormatter() {
        this(org.b.a.b.b_2.a("EEEE MMMM dd 'at' HH:mm"));
    }

    private DayAtTimeFormatter(org.b.a.b.b_2 formatter) {
        this.formatter = formatter;
    }

    /**
     * Never uses Today or Tomorrow. The 'at' is literal text placed between the date and the time.
     */
    public String format(t time) {
        return time.b(q.a()).a(formatter);
    }
}
