/*
 * Dagger Factory that builds MarkSeenUseCase from an injected DAO provider and scheduler provider;
 * get() only forwards to createUseCase.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to get() or createUseCase() constructs a new MarkSeenUseCase from the current values of
 * both providers.
 */
public final class MarkSeenUseCaseProvider implements dagger.internal.Factory<MarkSeenUseCase> {
  /**
   * Queried once per built use case, not once when the factory is created.
   */
  private final javax.inject.Provider<NotificationDao> daoProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  public MarkSeenUseCaseProvider(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces later as a
    // NullPointerException inside createUseCase.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MarkSeenUseCase get() {
    return createUseCase();
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface type.
   */
  public static dagger.internal.Factory<MarkSeenUseCase> create(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    return new MarkSeenUseCaseProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link MarkSeenUseCase#MarkSeenUseCase(NotificationDao, SchedulerProvider)}. */
  public MarkSeenUseCase createUseCase() {
    return new MarkSeenUseCase(daoProvider.get(), schedulersProvider.get());
  }
}
