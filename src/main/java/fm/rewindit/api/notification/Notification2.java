/*
 * Mutable row object for the notification table: NotificationDaoImpl reads each field through the
 * getters to bind inserts, and it fills a fresh instance through the setters when mapping a cursor
 * row.
 */
package fm.rewindit.api.notification;

public class Notification2 {

    /**
     * A uid of 0 is bound as NULL on insert, so a new object can leave it unset.
     */
    private int uid;

    private String type;

    private String title;

    private String body;

    private String contentId;

    private String contentTitle;

    /**
     * Stored as 1 or 0; any nonzero stored value reads back as true.
     */
    private boolean seen;

    /**
     * Milliseconds since the epoch; getPage sorts newest first on this value.
     */
    private long timestamp;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public String getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public boolean isSeen() {
        return seen;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Converts the epoch-millisecond timestamp to wall-clock time in the device's default zone;
     * for example, 0 gives 1970-01-01T00:00 when that zone is UTC, so the result shifts if the
     * default zone changes.
     */
    public org.threeten.bp.LocalDateTime getDateTime() {
        org.threeten.bp.LocalDateTime dateTime =
            org.threeten.bp.LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(getTimestamp()), org.threeten.bp.ZoneId.systemDefault());
        return dateTime;
    }
}
