/*
 * Supplies a PreferencesUpdater by reading a PreferencesClient from jobProvider and returning its
 * getUpdater() via JobModule.jobState. If jobProvider is a JobFactory, each get() builds a new
 * PreferencesClient and yields that client's updater.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.preferences.PreferencesClient;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;
import javax.inject.Provider;

public final class JobStateFactory implements Factory<PreferencesUpdater> {
  private final JobModule module;
  private final Provider<PreferencesClient> jobProvider;

  public JobStateFactory(JobModule module, Provider<PreferencesClient> jobProvider) {
    assert module != null;
    this.module = module;
    assert jobProvider != null;
    this.jobProvider = jobProvider;
  }

  public static Factory<PreferencesUpdater> create(
      JobModule module, Provider<PreferencesClient> jobProvider) {
    return new JobStateFactory(module, jobProvider);
  }

  @Override
  public PreferencesUpdater get() {
    return provideJobState();
  }

  public PreferencesUpdater provideJobState() {
    // A null getUpdater() result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.jobState(jobProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
