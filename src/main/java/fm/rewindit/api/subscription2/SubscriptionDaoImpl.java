/*
 * Implements SubscriptionDao on a RoomDatabase by binding statement arguments by position and
 * mapping cursor rows to Subscription objects. Writes run synchronously inside a database
 * transaction, while the two queries return a Maybe or a Single whose callable runs the query only
 * when subscribed, on the subscribing thread. The constructor prepares one insertion adapter and
 * two shared delete statements that later calls reuse. replaceAll wraps the interface's default
 * method in an outer transaction, which the nested transactions of deleteAll and insertAll join.
 */
package fm.rewindit.api.subscription2;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SubscriptionDaoImpl implements SubscriptionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;
    /**
     * The shared statements are handed out by acquire and must be given back with release after
     * execution so the compiled SQL can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;
    public SubscriptionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns the next key, while
                // any other uid is stored as given and, if it is already taken, makes the ABORT
                // rule throw; for example, uid 0 gets a fresh key and uid 7 is written as 7.
                return "INSERT OR ABORT INTO `subscription`(`uid`,`id`,`type`,`contentId`,`subscriptionTitle`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Subscription value) {
                // Index 1 is the uid and indices 2 to 5 follow the column order in createQuery;
                // each null string is bound with bindNull instead of bindString.
                stmt.bindLong(1, value.getUid());
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContentId());
                }
                if (value.getSubscriptionTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubscriptionTitle());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM subscription";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByContentId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM subscription WHERE contentId = ?";
                return _query;
            }
        };
    }

    @Override
    public Maybe<Subscription> findByContentId(String contentId) {
        final String _sql = "SELECT * FROM subscription WHERE contentId=?";
        final int _argCount = 1;
        // The argument is bound now, when findByContentId is called, not on subscription, so every
        // subscription reruns the same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null contentId is bound as NULL, and because contentId=NULL is never true in SQL, the
        // Maybe then completes empty.
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        // Maybe.fromCallable emits the returned row as a success, completes without a value when
        // the callable returns null, and signals an error if it throws.
        return Maybe.fromCallable(new Callable<Subscription>() {
            @Override
            public Subscription call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name; a missing column throws before any
                    // row is read.
                    final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
                    final int _cursorIndexOfSubscriptionTitle = _cursor.getColumnIndexOrThrow("subscriptionTitle");
                    final Subscription _result;
                    // Only the first matching row is mapped, so further rows with the same
                    // contentId are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new Subscription();
                        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setType(_cursor.getString(_cursorIndexOfType));
                        _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
                        _result.setSubscriptionTitle(_cursor.getString(_cursorIndexOfSubscriptionTitle));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }

            // The query object is released only when this callable is garbage collected, not after
            // each run, so repeated subscriptions can keep using it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Subscription>> findPage(int offset, int limit) {
        final String _sql = "SELECT * FROM subscription ORDER BY uid DESC LIMIT ?, ?";
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Offset goes to the first placeholder and limit to the second; for example, offset 0 and
        // limit 40 yield at most the 40 rows with the highest uid.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        return Single.fromCallable(new Callable<List<Subscription>>() {
            @Override
            public List<Subscription> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
                    final int _cursorIndexOfSubscriptionTitle = _cursor.getColumnIndexOrThrow("subscriptionTitle");
                    // Sized to the cursor's row count, so the list does not need to grow while
                    // rows are added.
                    final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
                    // Rows are appended in the ORDER BY uid DESC order, so list position 0 holds
                    // the highest uid of the page.
                    while(_cursor.moveToNext()) {
                        final Subscription _item;
                        _item = new Subscription();
                        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setType(_cursor.getString(_cursorIndexOfType));
                        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
                        _item.setSubscriptionTitle(_cursor.getString(_cursorIndexOfSubscriptionTitle));
                        _result.add(_item);
                    }
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, so it stays held for the whole execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(Subscription subscription) {
        __db.beginTransaction();
        try {
            // If the insert aborts, the exception skips setTransactionSuccessful, and
            // endTransaction rolls the transaction back.
            __insertionAdapterOfSubscription.insert(subscription);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(Subscription... subscriptions) {
        __db.beginTransaction();
        try {
            // Inserts the elements one by one; when any of them aborts, the rollback also drops
            // the rows this call had already inserted.
            __insertionAdapterOfSubscription.insert(subscriptions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(Subscription... subscriptions) {
        __db.beginTransaction();
        try {
            // Runs the interface's default method, that is deleteAll then insertAll; their own
            // beginTransaction calls nest inside this one, so the delete is undone when insertAll
            // throws.
            SubscriptionDao.super.replaceAll(subscriptions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByContentId(String contentId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // As in findByContentId, a null contentId binds NULL, so the delete matches no rows.
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, contentId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByContentId.release(_stmt);
        }
    }
}
