/*
 * Concrete Room database for the notification and subscription tables. It builds the SQLite open
 * helper whose delegate creates, drops and checks the schema, registers both tables for change
 * tracking, and lazily creates one DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while building the database; onOpen then stores the opened connection
 * and starts the invalidation tracker before user callbacks run. Both DAOs receive this database
 * instance, so they share its connection and tracker.
 */
package fm.rewindit.api;

import android.arch.persistence.room.RoomOpenHelper;

import fm.rewindit.api.notification.NotificationDao;
import fm.rewindit.api.notification.NotificationDaoImpl;
import fm.rewindit.api.subscription2.SubscriptionDao;
import fm.rewindit.api.subscription2.SubscriptionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked locking in getNotificationDao publishes a fully constructed DAO
   * to other threads; the subscription field below works the same way.
   */
  private volatile NotificationDao _notificationDao;

  private volatile SubscriptionDao _subscriptionDao;

  @Override
  protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration config) {
    // Schema version 2 goes to the delegate; together with the identity hash passed at the end, it
    // lets Room tell whether an existing file matches this schema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Runs when a destructive migration happens, so both tables and all their rows are
        // discarded before createAllTables rebuilds them.
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription`");
      }

      @Override
      public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // uid is an autoincrement primary key; seen and timestamp are NOT NULL integers, while the
        // text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `body` TEXT, `contentId` TEXT, `contentTitle` TEXT, `seen` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `type` TEXT, `contentId` TEXT, `subscriptionTitle` TEXT)");
        // The master table keeps the schema identity hash in a single row, which Room reads on
        // open to compare against the hash given to the helper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"35a12f2cd1876051b5db5e823e45d37c\")");
      }

      @Override
      public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Stores the connection and starts invalidation tracking first, so both are set up before
        // any registered callback receives the database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Runs only when the file is freshly created, and forwards to each registered callback in
        // registration order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Capacity 8 matches the eight notification columns listed below.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsNotification = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(8);
        // Column arguments are name, SQL type, NOT NULL flag and primary-key position; uid is
        // position 1, and 0 on the other columns means they are not part of the key.
        _columnsNotification.put("uid", new android.arch.persistence.room.util.TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsNotification.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotification.put("title", new android.arch.persistence.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotification.put("body", new android.arch.persistence.room.util.TableInfo.Column("body", "TEXT", false, 0));
        _columnsNotification.put("contentId", new android.arch.persistence.room.util.TableInfo.Column("contentId", "TEXT", false, 0));
        _columnsNotification.put("contentTitle", new android.arch.persistence.room.util.TableInfo.Column("contentTitle", "TEXT", false, 0));
        _columnsNotification.put("seen", new android.arch.persistence.room.util.TableInfo.Column("seen", "INTEGER", true, 0));
        _columnsNotification.put("timestamp", new android.arch.persistence.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0));
        // No foreign keys or indices are expected, so an index added by a migration would also
        // fail the comparison.
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesNotification = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoNotification = new android.arch.persistence.room.util.TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads the table's actual columns, keys and indices from the open database.
        final android.arch.persistence.room.util.TableInfo _existingNotification = android.arch.persistence.room.util.TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(fm.rewindit.api.notification.db.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Same check for the five subscription columns.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsSubscription = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(5);
        _columnsSubscription.put("uid", new android.arch.persistence.room.util.TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsSubscription.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "TEXT", false, 0));
        _columnsSubscription.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsSubscription.put("contentId", new android.arch.persistence.room.util.TableInfo.Column("contentId", "TEXT", false, 0));
        _columnsSubscription.put("subscriptionTitle", new android.arch.persistence.room.util.TableInfo.Column("subscriptionTitle", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesSubscription = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoSubscription = new android.arch.persistence.room.util.TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final android.arch.persistence.room.util.TableInfo _existingSubscription = android.arch.persistence.room.util.TableInfo.read(_db, "subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle subscription(fm.rewindit.api.subscription.db.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
      }
    }, "35a12f2cd1876051b5db5e823e45d37c");
    // Hands the helper that wraps this delegate to the configured SQLite helper factory, under the
    // configured file name.
    final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqLiteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final android.arch.persistence.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
    // Observers of either table are notified when writes through this database touch it.
    return new android.arch.persistence.room.InvalidationTracker(this, "notification","subscription");
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public SubscriptionDao getSubscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDaoImpl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
