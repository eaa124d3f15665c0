package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to a() or createCounter() builds a new UnseenCounter from the current values of both
 * providers.
 */
public final class UnseenCounterProvider implements b.a.b_2<UnseenCounter> {
  private final javax.a.a_2<NotificationDao> daoProvider;

  private final javax.a.a_2<SchedulerProvider> schedulersProvider;

  public UnseenCounterProvider(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    // These asserts run only with assertions enabled. Without them a null provider is accepted
    // here.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UnseenCounter a() {
    return createCounter();
  }

  public static b.a.b_2<UnseenCounter> create(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    return new UnseenCounterProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link UnseenCounter#UnseenCounter(NotificationDao, SchedulerProvider)}. */
  public UnseenCounter createCounter() {
    return new UnseenCounter(daoProvider.a(), schedulersProvider.a());
  }
}
