/*
 * Supplies the four text formatters for the _Factory classes to call. Each method builds a new
 * instance per call, with no caching.
 */
package fm.rewindit.player.ui.kit.text;

public class FormatterModule {
    DayFormatter provideDayFormatter() {
        return new DayFormatter();
    }

    DayWithYearFormatter provideDayWithYearFormatter() {
        return new DayWithYearFormatter();
    }

    DayAtTimeFormatter provideDayAtTimeFormatter() {
        return new DayAtTimeFormatter();
    }

    TimeFormatter provideTimeFormatter() {
        return new TimeFormatter();
    }
}
