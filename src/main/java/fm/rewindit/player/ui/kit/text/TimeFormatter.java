package fm.rewindit.player.ui.kit.text;

import org.b.a.q;
import org.b.a.t;

public class TimeFormatter {
    private final org.b.a.b.b_2 formatter;

    public TimeFormatter() {
        this(org.b.a.b.b_2.a("HH:mm"));
    }

    private TimeFormatter(org.b.a.b.b_2 formatter) {
        this.formatter = formatter;
    }

    /**
     * Hours and minutes only, in 24-hour form, so 9:05 pm reads 21:05.
     */
    public String format(t time) {
        return time.b(q.a()).a(formatter);
    }
}
