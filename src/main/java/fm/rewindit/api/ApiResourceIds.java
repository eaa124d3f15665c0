/*
 * Integer ids for two string resources. config_shared_preferences is assigned in a static block,
 * so unlike the other constant it isn't inlined into code that reads it.
 */
package fm.rewindit.api;

public final class ApiResourceIds {
    public static final class StringIds {
        public static final int config_shared_preferences;
        public static final int status_bar_notification_info_overflow = 2131558546;

        static {
            config_shared_preferences = 2131558471;
        }
    }
}
