/*
 * Factory that returns the SubscriptionDao of the database supplied by its provider, through
 * NetworkModule.provideSubscriptionDao.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

import fm.rewindit.api.subscription2.SubscriptionDao;

public final class NotificationDaoFactory implements Factory {
  private final NetworkModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public NotificationDaoFactory(NetworkModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Looks up the database on each call; for one database instance the DAO returned is the same
   * object, and a null result throws NullPointerException.
   */
  public SubscriptionDao get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideSubscriptionDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionDao> create(NetworkModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new NotificationDaoFactory(module, databaseProvider);
  }
}
