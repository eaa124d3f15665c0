/*
 * Declares Room data access for the subscription table: a bulk delete and a per-contentId delete,
 * inserts that abort on conflict, a transactional replace built from the bulk delete and bulk
 * insert, and two reactive reads.
 */
package fm.rewindit.api.subscription2;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@SuppressWarnings({"unused", "ALL"})
@Dao
public interface SubscriptionDao {

    @Query("DELETE FROM subscription")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Subscription subscription);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(Subscription... subscriptions);

    // The delete and the insert share one transaction, so a failed insert keeps the old rows.
    @Transaction
    default void replaceAll(Subscription... subscriptions) {
        deleteAll();
        insertAll(subscriptions);
    }

    // Completes without a value when no row matches.
    @Query("SELECT * FROM subscription WHERE contentId=:contentId")
    Maybe<Subscription> findByContentId(String contentId);

    // SQLite reads LIMIT a, b as offset a and count b, so the parameters appear in that order;
    // rows come highest uid first.
    @Query("SELECT * FROM subscription ORDER BY uid DESC LIMIT :offset, :limit")
    Single<List<Subscription>> findPage(int offset, int limit);

    @Query("DELETE FROM subscription WHERE contentId = :contentId")
    void deleteByContentId(String contentId);

}
