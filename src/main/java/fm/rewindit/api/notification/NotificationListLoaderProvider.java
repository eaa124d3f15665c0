package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to a() or createLoader() constructs a new NotificationListLoader from the current
 * values of both providers.
 */
public final class NotificationListLoaderProvider implements b.a.b_2<NotificationListLoader> {
  private final javax.a.a_2<NotificationDao> daoProvider;

  private final javax.a.a_2<SchedulerProvider> schedulersProvider;

  public NotificationListLoaderProvider(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and throws later in createLoader.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationListLoader a() {
    return createLoader();
  }

  public static b.a.b_2<NotificationListLoader> create(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    return new NotificationListLoaderProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link NotificationListLoader#NotificationListLoader(NotificationDao, SchedulerProvider)}. */
  public NotificationListLoader createLoader() {
    return new NotificationListLoader(daoProvider.a(), schedulersProvider.a());
  }
}
