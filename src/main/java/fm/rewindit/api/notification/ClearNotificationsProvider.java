package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to a() or createClearNotifications() constructs a new ClearNotifications from the
 * current values of both providers.
 */
public final class ClearNotificationsProvider implements b.a.b_2<ClearNotifications> {
  private final javax.a.a_2<NotificationDao> daoProvider;

  private final javax.a.a_2<SchedulerProvider> schedulersProvider;

  public ClearNotificationsProvider(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and throws later on creation.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ClearNotifications a() {
    return createClearNotifications();
  }

  public static b.a.b_2<ClearNotifications> create(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    return new ClearNotificationsProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link ClearNotifications#ClearNotifications(NotificationDao, SchedulerProvider)}. */
  public ClearNotifications createClearNotifications() {
    return new ClearNotifications(daoProvider.a(), schedulersProvider.a());
  }
}
