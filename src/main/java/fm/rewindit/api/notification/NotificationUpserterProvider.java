/*
 * Dagger Factory producing NotificationUpserter from injected DAO and scheduler providers; get()
 * simply returns createUpserter().
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to get() or createUpserter() constructs a new NotificationUpserter from the current
 * values of both providers.
 */
public final class NotificationUpserterProvider implements dagger.internal.Factory<NotificationUpserter> {
  /**
   * Called for a DAO at every construction, so each upserter receives whatever this provider
   * yields at that moment.
   */
  private final javax.inject.Provider<NotificationDao> daoProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  public NotificationUpserterProvider(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    // These asserts do nothing unless the JVM runs with assertions on; a null provider then fails
    // only when an upserter is created.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationUpserter get() {
    return createUpserter();
  }

  /**
   * Static alternative to the constructor, returned as the Factory interface type.
   */
  public static dagger.internal.Factory<NotificationUpserter> create(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    return new NotificationUpserterProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link NotificationUpserter#NotificationUpserter(NotificationDao, SchedulerProvider)}. */
  public NotificationUpserter createUpserter() {
    return new NotificationUpserter(daoProvider.get(), schedulersProvider.get());
  }
}
