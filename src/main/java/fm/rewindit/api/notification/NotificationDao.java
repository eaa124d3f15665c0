/*
 * Data-access contract for the notification table; NotificationDaoImpl runs it against SQLite, and
 * the use-case classes call it from RxJava streams.
 */
package fm.rewindit.api.notification;

import java.util.List;

public interface NotificationDao {

    void insert(Notification2... notifications);

    io.reactivex.Single<List<Notification2>> getPage(int offset, int limit);

    void deleteAll();

    /**
     * Returns how many rows the update changed, so 0 means nothing matched.
     */
    int updateSeen(boolean seen, String contentId, String type);

    int updateContent(String title, String body, long timestamp, boolean seen,
                      String contentId, String type);

    io.reactivex.Maybe<Notification2> findByContentIdAndType(String contentId, String type);

    int countUnseen();

}
