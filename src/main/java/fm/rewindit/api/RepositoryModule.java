/*
 * Factory that returns the NotificationDao of the database supplied by its provider, through
 * NetworkModule.provideNotificationDao.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

import fm.rewindit.api.notification.NotificationDao;

public final class RepositoryModule implements Factory {
  private final NetworkModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public RepositoryModule(NetworkModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Looks up the database on each call; for one database instance the DAO returned is the same
   * object, and a null result throws NullPointerException.
   */
  public NotificationDao get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideNotificationDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationDao> create(NetworkModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule(module, databaseProvider);
  }
}
