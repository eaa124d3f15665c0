/*
 * Each get() reads the Application from applicationProvider and hands it to DataModule.services,
 * which constructs a Services around it. Nothing is kept, so sharing one Services needs a caching
 * wrapper around this factory.
 */
package fm.rewindit.player;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di2.Services;
import javax.inject.Provider;

/**
 * Supplies a new api.di2.Services through DataModule.services on every get().
 */
public final class ServicesFactory implements Factory<Services> {
  private final DataModule module;
  private final Provider<Application> applicationProvider;

  public ServicesFactory(
      DataModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<Services> create(
      DataModule module, Provider<Application> applicationProvider) {
    return new ServicesFactory(module, applicationProvider);
  }

  @Override
  public Services get() {
    // Two calls give two distinct Services objects for the same Application.
    return Preconditions.checkNotNull(
        module.services(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
