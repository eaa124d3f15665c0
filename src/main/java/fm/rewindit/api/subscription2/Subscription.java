package fm.rewindit.api.subscription2;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Subscription {

    /**
     * A value of 0 marks an entity not yet stored, because the insert statement turns 0 into NULL
     * and lets the database pick the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "id")
    private String id;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "contentId")
    private String contentId;

    @ColumnInfo(name = "subscriptionTitle")
    private String subscriptionTitle;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setSubscriptionTitle(String subscriptionTitle) {
        this.subscriptionTitle = subscriptionTitle;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }

}
