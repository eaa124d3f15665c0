/*
 * Formats seconds as h:mm:ss; 3725 gives " 1:02:05", which trim turns into "1:02:05".
 */
package fm.rewindit.player.player;

import java.util.Locale;

public class TimeFormatter {

    public String format(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        return String.format(Locale.UK, "%2d:%02d:%02d", hours, minutes, secs).trim();
    }
}
