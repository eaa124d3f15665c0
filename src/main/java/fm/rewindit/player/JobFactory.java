/*
 * Supplies a PreferencesClient by passing the AppKey and AppSecret from its providers to
 * JobModule.newJob, which constructs a new PreferencesClient from them. Because that newJob
 * allocates on every call, each get() on this factory returns a distinct client.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.preferences.PreferencesClient;
import javax.inject.Provider;

public final class JobFactory implements Factory<PreferencesClient> {
  private final JobModule module;
  private final Provider<AppKey> appKeyProvider;
  private final Provider<AppSecret> appSecretProvider;

  public JobFactory(
      JobModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    assert module != null;
    this.module = module;
    assert appKeyProvider != null;
    this.appKeyProvider = appKeyProvider;
    assert appSecretProvider != null;
    this.appSecretProvider = appSecretProvider;
  }

  public static Factory<PreferencesClient> create(
      JobModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    return new JobFactory(module, appKeyProvider, appSecretProvider);
  }

  @Override
  public PreferencesClient get() {
    return provideJob();
  }

  public PreferencesClient provideJob() {
    // The key provider is read before the secret provider, following Java's left-to-right argument
    // order; with JobModule's own newJob, which returns a new object, this check does not trip,
    // while an override returning null would.
    return Preconditions.checkNotNull(
        module.newJob(appKeyProvider.get(), appSecretProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
