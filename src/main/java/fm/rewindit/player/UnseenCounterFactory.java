/*
 * Each get() asks servicesProvider for a Services and returns its getCache() value through
 * DataModule.unseenCounter. Counters from separate calls come from one Services only if that
 * provider is scoped.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.UnseenCounter;
import javax.inject.Provider;

/**
 * Supplies the UnseenCounter held by the Services from servicesProvider.
 */
public final class UnseenCounterFactory implements Factory<UnseenCounter> {
  private final DataModule module;
  private final Provider<Services> servicesProvider;

  public UnseenCounterFactory(
      DataModule module, Provider<Services> servicesProvider) {
    assert module != null;
    this.module = module;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  public static Factory<UnseenCounter> create(
      DataModule module, Provider<Services> servicesProvider) {
    return new UnseenCounterFactory(module, servicesProvider);
  }

  @Override
  public UnseenCounter get() {
    // A null from getCache() throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.unseenCounter(servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
