/*
 * Dagger Factory for UnseenCounter; the DAO and scheduler providers it holds are consulted inside
 * createCounter, and get() forwards there.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to get() or createCounter() builds a new UnseenCounter from the current values of both
 * providers.
 */
public final class UnseenCounterProvider implements dagger.internal.Factory<UnseenCounter> {
  /**
   * Consulted once per counter built rather than once at factory creation.
   */
  private final javax.inject.Provider<NotificationDao> daoProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  public UnseenCounterProvider(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    // Active only with assertions enabled; otherwise a null provider is stored and throws
    // NullPointerException when createCounter runs.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UnseenCounter get() {
    return createCounter();
  }

  /**
   * Static counterpart of the constructor, typed as the Factory interface.
   */
  public static dagger.internal.Factory<UnseenCounter> create(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    return new UnseenCounterProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link UnseenCounter#UnseenCounter(NotificationDao, SchedulerProvider)}. */
  public UnseenCounter createCounter() {
    return new UnseenCounter(daoProvider.get(), schedulersProvider.get());
  }
}
