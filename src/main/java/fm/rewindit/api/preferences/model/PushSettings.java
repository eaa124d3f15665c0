/*
 * Immutable pair of push notification flags, which Jackson reads from and writes to JSON under the
 * same snake_case keys.
 */
package fm.rewindit.api.preferences.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PushSettings {
    private final boolean pushComment;
    private final boolean pushCategory;

    /**
     * Under Jackson's default settings, a key missing from the JSON leaves its flag false, because
     * the parameters are primitive booleans.
     */
    @JsonCreator
    public PushSettings(@JsonProperty("push_notification_comment") boolean pushComment,
                        @JsonProperty("push_notification_category") boolean pushCategory) {

        this.pushComment = pushComment;
        this.pushCategory = pushCategory;
    }

    @JsonProperty("push_notification_category")
    public boolean pushCategory() {
        return pushCategory;
    }

    @JsonProperty("push_notification_comment")
    public boolean pushComment() {
        return pushComment;
    }
}
