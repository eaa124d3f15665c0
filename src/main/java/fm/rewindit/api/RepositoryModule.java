package fm.rewindit.api;

import b.a.b_2;

import fm.rewindit.api.notification.NotificationDao;

/**
 * Supplies the NotificationDao of whichever AppDatabase databaseProvider yields.
 */
public final class RepositoryModule implements b_2 {
  private final NetworkModule module;

  private final javax.a.a_2<AppDatabase> databaseProvider;

  public RepositoryModule(NetworkModule module, javax.a.a_2<AppDatabase> databaseProvider) {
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

  public NotificationDao get() {
    // The database provider is asked on every call. The DAO returned is the one cached on that
    // database.
    return b.a.e_2.a(module.provideNotificationDao(databaseProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<NotificationDao> create(NetworkModule module,
      javax.a.a_2<AppDatabase> databaseProvider) {
    return new RepositoryModule(module, databaseProvider);
  }
}
