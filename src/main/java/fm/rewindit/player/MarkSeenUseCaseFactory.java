/*
 * Each get() asks servicesProvider for a Services and returns its getRatings() value through
 * DataModule.markSeenUseCase. Whether two calls share one Services depends on how that provider is
 * scoped.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.MarkSeenUseCase;
import javax.inject.Provider;

/**
 * Supplies the MarkSeenUseCase held by the Services from servicesProvider.
 */
public final class MarkSeenUseCaseFactory implements Factory<MarkSeenUseCase> {
  private final DataModule module;
  /**
   * Kept unresolved; only get() calls it.
   */
  private final Provider<Services> servicesProvider;

  public MarkSeenUseCaseFactory(
      DataModule module, Provider<Services> servicesProvider) {
    assert module != null;
    this.module = module;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  public static Factory<MarkSeenUseCase> create(
      DataModule module, Provider<Services> servicesProvider) {
    return new MarkSeenUseCaseFactory(module, servicesProvider);
  }

  @Override
  public MarkSeenUseCase get() {
    // A null from getRatings() becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.markSeenUseCase(servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
