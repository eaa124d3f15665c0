/*
 * Implements NotificationDao on a Room database with SQL statements that the constructor builds
 * once. Writes borrow a shared compiled statement, bind arguments by position and run inside a
 * transaction that is marked successful only if the statement returns without throwing;
 * endTransaction then commits or rolls back. countUnseen queries at once. findByContentIdAndType
 * and getPage bind their arguments immediately but touch the database only when the returned Maybe
 * or Single is subscribed, and they map each cursor row column by column into a new Notification2.
 */
package fm.rewindit.api.notification;

import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class NotificationDaoImpl implements NotificationDao {

    /**
     * The database that every adapter and query here runs against, and the source of the
     * transaction opened around each write.
     */
    private final android.arch.persistence.room.RoomDatabase database;

    /**
     * Binds a Notification2 into the INSERT statement, one positional argument per listed column.
     */
    private final android.arch.persistence.room.EntityInsertionAdapter<Notification2> insertionAdapter;

    /**
     * A SharedSQLiteStatement reuses one compiled statement across calls; each acquire below is
     * paired with a release in a finally block.
     */
    private final android.arch.persistence.room.SharedSQLiteStatement deleteAdapter;

    private final android.arch.persistence.room.SharedSQLiteStatement updateSeenAdapter;

    private final android.arch.persistence.room.SharedSQLiteStatement updateContentAdapter;

    public NotificationDaoImpl(android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        insertionAdapter = new android.arch.persistence.room.EntityInsertionAdapter<Notification2>(database) {
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL; OR ABORT makes a constraint conflict
                // throw, and insert then rolls back the whole batch.
                return "INSERT OR ABORT INTO `notification`(`uid`,`type`,`title`,`body`,`contentId`,`contentTitle`,`seen`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Notification2 value) {
                // Indexes 1 to 8 follow the column list in the query text, so reordering either
                // side puts values into the wrong columns without any error.
                stmt.bindLong(1, (long)value.getUid());
                // A null string must go through bindNull; every nullable column below repeats this
                // pattern.
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }

                if (value.getBody() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBody());
                }

                if (value.getContentId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContentId());
                }

                if (value.getContentTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getContentTitle());
                }

                // seen is stored as an integer, 1 for true and 0 for false.
                stmt.bindLong(7, value.isSeen() ? 1L : 0L);
                stmt.bindLong(8, value.getTimestamp());
            }
        };
        deleteAdapter = new android.arch.persistence.room.SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM notification";
            }
        };
        updateSeenAdapter = new android.arch.persistence.room.SharedSQLiteStatement(database) {
            public String createQuery() {
                // Placeholder order is seen, contentId, type, and updateSeen binds in exactly that
                // order.
                return "UPDATE notification SET seen=? WHERE contentId=? AND type=?";
            }
        };
        updateContentAdapter = new android.arch.persistence.room.SharedSQLiteStatement(database) {
            public String createQuery() {
                // Placeholder order is title, body, timestamp, seen, contentId, type, matching the
                // binding order in updateContent.
                return "UPDATE notification SET title=?, body=?, timestamp=?, seen=? WHERE contentId=? AND type=?";
            }
        };
    }

    public void insert(Notification2... notifications) {
        // setTransactionSuccessful() is reached only when the whole array is bound without throwing. endTransaction() runs on every
        // path, including a failure part way through.
        this.database.beginTransaction();

        try {
            // An empty array inserts nothing, and the transaction still commits.
            this.insertionAdapter.insert(notifications);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    public int countUnseen() {
        // The 0 passed to acquire is the number of bind arguments; COUNT over no matching rows
        // still returns one row holding 0, so an empty table yields 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(seen) FROM notification WHERE seen=0", 0);
        Cursor _cursor = this.database.query(_statement);

        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on the normal path and on
            // an exception.
            _cursor.close();
            _statement.release();
        }
    }

    public void deleteAll() {
        // The statement is handed back to deleteAdapter in the finally block after endTransaction(), on success
        // and failure alike.
        android.arch.persistence.db.SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();

        try {
            // Removes every row; the affected-row count is discarded.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }

    }

    /**
     * Overwrites title, body, timestamp and seen on every row whose contentId and type equal the
     * arguments, and returns the number of rows changed.
     */
    public int updateContent(String title, String body, long timestamp, boolean seen, String contentId, String type) {
        android.arch.persistence.db.SupportSQLiteStatement _stmt = this.updateContentAdapter.acquire();
        this.database.beginTransaction();

        try {
            int _argIndex = 1;
            if (title == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, title);
            }

            _argIndex = 2;
            if (body == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, body);
            }

            // Positions 3 and 4 hold primitives that cannot be null, so they are bound directly.
            _stmt.bindLong(3, timestamp);
            _stmt.bindLong(4, (long)(seen ? 1 : 0));
            _argIndex = 5;
            // A null contentId or type binds NULL, and contentId=NULL is never true in SQL, so the
            // update changes no rows and returns 0.
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, contentId);
            }

            _argIndex = 6;
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }

            // executeUpdateDelete returns the number of rows affected; for example, two stored
            // rows sharing the contentId and type give 2.
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateContentAdapter.release(_stmt);
        }
    }

    /**
     * Sets seen on every row that matches contentId and type and returns the number of rows
     * changed; null arguments match nothing, as in updateContent.
     */
    public int updateSeen(boolean seen, String contentId, String type) {
        android.arch.persistence.db.SupportSQLiteStatement _stmt = this.updateSeenAdapter.acquire();
        this.database.beginTransaction();

        try {
            int _argIndex = 1;
            // true binds 1 and false binds 0, the same encoding that the insert adapter uses.
            _stmt.bindLong(_argIndex, (long)(seen ? 1 : 0));
            _argIndex = 2;
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, contentId);
            }

            _argIndex = 3;
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }

            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateSeenAdapter.release(_stmt);
        }
    }

    /**
     * Binds both arguments now, on the caller's thread, but runs the query only when the Maybe is
     * subscribed, on the subscriber's scheduler.
     */
    public io.reactivex.Maybe<Notification2> findByContentIdAndType(String contentId, String type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE contentId=? AND type=?", 2);
        int _argIndex = 1;
        // A null argument binds NULL, which never matches in the WHERE clause, so the Maybe
        // completes empty.
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }

        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }

        // Maybe.fromCallable completes without a value when the callable returns null, so a
        // missing row becomes an empty completion rather than an error.
        return io.reactivex.Maybe.fromCallable(new Callable<Notification2>() {
            public Notification2 query() {
                Cursor _cursor = NotificationDaoImpl.this.database.query(_statement);

                Notification2 _found;
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws, and the Maybe reports that as an error.
                    int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                    int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
                    int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
                    int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
                    int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
                    int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
                    Notification2 _result;
                    // Only the first row is read; if several rows share the contentId and type,
                    // SQLite's row order decides which one comes back.
                    if (_cursor.moveToFirst()) {
                        _result = new Notification2();
                        int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        _result.setType(_cursor.getString(_cursorIndexOfType));
                        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _result.setBody(_cursor.getString(_cursorIndexOfBody));
                        _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
                        _result.setContentTitle(_cursor.getString(_cursorIndexOfContentTitle));
                        // Any nonzero integer reads back as seen.
                        _result.setSeen(_cursor.getInt(_cursorIndexOfSeen) != 0);
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.setTimestamp(_tmpTimestamp);
                    } else {
                        _result = null;
                    }

                    _found = _result;
                } finally {
                    _cursor.close();
                }

                return _found;
            }

            @Override
            public Notification2 call() {
                return query();
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns one page of notifications, newest timestamp first; SQLite reads LIMIT a, b as offset
     * a and count b, so offset 20 with limit 20 yields rows 21 to 40.
     */
    public io.reactivex.Single<List<Notification2>> getPage(int offset, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification ORDER BY timestamp DESC LIMIT ?, ?", 2);
        int _argIndex = 1;
        // offset fills the first placeholder and limit the second, so swapping them changes which
        // page comes back.
        _statement.bindLong(_argIndex, (long)offset);
        _argIndex = 2;
        _statement.bindLong(_argIndex, (long)limit);
        return io.reactivex.Single.fromCallable(new Callable<List<Notification2>>() {
            public List<Notification2> query() {
                Cursor _cursor = NotificationDaoImpl.this.database.query(_statement);

                List _rows;
                try {
                    int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                    int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
                    int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
                    int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
                    int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
                    int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
                    // Sized from the cursor's row count; an empty table leaves the list empty, and
                    // the Single then emits an empty list.
                    List<Notification2> _result = new ArrayList(_cursor.getCount());

                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // in query order.
                    while(_cursor.moveToNext()) {
                        Notification2 _item = new Notification2();
                        int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        _item.setType(_cursor.getString(_cursorIndexOfType));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setBody(_cursor.getString(_cursorIndexOfBody));
                        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
                        _item.setContentTitle(_cursor.getString(_cursorIndexOfContentTitle));
                        _item.setSeen(_cursor.getInt(_cursorIndexOfSeen) != 0);
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        _result.add(_item);
                    }

                    if (_result == null) {
                        throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }

                    _rows = _result;
                } finally {
                    // The cursor is closed even if a column lookup throws.
                    _cursor.close();
                }

                return _rows;
            }

            @Override
            public List<Notification2> call() {
                return query();
            }

            @Override
            protected void finalize() {
                // As in findByContentIdAndType, the query stays bound until this callable is
                // finalized.
                _statement.release();
            }
        });
    }
}
