package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to a() or createUpserter() constructs a new NotificationUpserter from the current
 * values of both providers.
 */
public final class NotificationUpserterProvider implements b.a.b_2<NotificationUpserter> {
  private final javax.a.a_2<NotificationDao> daoProvider;

  private final javax.a.a_2<SchedulerProvider> schedulersProvider;

  public NotificationUpserterProvider(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and throws later in createUpserter.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationUpserter a() {
    return createUpserter();
  }

  public static b.a.b_2<NotificationUpserter> create(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    return new NotificationUpserterProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link NotificationUpserter#NotificationUpserter(NotificationDao, SchedulerProvider)}. */
  public NotificationUpserter createUpserter() {
    return new NotificationUpserter(daoProvider.a(), schedulersProvider.a());
  }
}
