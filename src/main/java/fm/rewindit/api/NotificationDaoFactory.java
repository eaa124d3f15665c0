package fm.rewindit.api;

import b.a.b_2;

import fm.rewindit.api.subscription2.SubscriptionDao;

/**
 * Supplies the SubscriptionDao, not the notification DAO, from whichever AppDatabase
 * databaseProvider yields.
 */
public final class NotificationDaoFactory implements b_2 {
  private final NetworkModule module;

  private final javax.a.a_2<AppDatabase> databaseProvider;

  public NotificationDaoFactory(NetworkModule module, javax.a.a_2<AppDatabase> databaseProvider) {
    // These checks only run with assertions enabled.
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  public SubscriptionDao get() {
    // Asks the database provider on every call and returns that database's cached DAO.
    return b.a.e_2.a(module.provideSubscriptionDao(databaseProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SubscriptionDao> create(NetworkModule module,
      javax.a.a_2<AppDatabase> databaseProvider) {
    return new NotificationDaoFactory(module, databaseProvider);
  }
}
