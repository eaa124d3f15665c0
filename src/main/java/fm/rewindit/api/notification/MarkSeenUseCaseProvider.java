package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to a() or createUseCase() constructs a new MarkSeenUseCase from the current values of
 * both providers.
 */
public final class MarkSeenUseCaseProvider implements b.a.b_2<MarkSeenUseCase> {
  private final javax.a.a_2<NotificationDao> daoProvider;

  private final javax.a.a_2<SchedulerProvider> schedulersProvider;

  public MarkSeenUseCaseProvider(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and throws later in createUseCase.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MarkSeenUseCase a() {
    return createUseCase();
  }

  public static b.a.b_2<MarkSeenUseCase> create(javax.a.a_2<NotificationDao> daoProvider, javax.a.a_2<SchedulerProvider> schedulersProvider) {
    return new MarkSeenUseCaseProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link MarkSeenUseCase#MarkSeenUseCase(NotificationDao, SchedulerProvider)}. */
  public MarkSeenUseCase createUseCase() {
    return new MarkSeenUseCase(daoProvider.a(), schedulersProvider.a());
  }
}
