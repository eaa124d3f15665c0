/*
 * Nothing is cached: each get() reads AppKey, then AppSecret, and NetworkModule.serviceHost
 * constructs a fresh ServiceHost from the pair. Sharing one host therefore needs this factory
 * wrapped in a caching provider such as DoubleCheck.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.injection.ServiceHost;
import javax.inject.Provider;

/**
 * Supplies a new ServiceHost through NetworkModule.serviceHost, built from the current AppKey and AppSecret.
 */
public final class ServiceHostFactory implements Factory<ServiceHost> {
  private final NetworkModule module;
  private final Provider<AppKey> appKeyProvider;
  private final Provider<AppSecret> appSecretProvider;

  public ServiceHostFactory(
      NetworkModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    // These asserts run only with assertions enabled; otherwise nulls are stored and fail as
    // NullPointerException on get().
    assert module != null;
    this.module = module;
    assert appKeyProvider != null;
    this.appKeyProvider = appKeyProvider;
    assert appSecretProvider != null;
    this.appSecretProvider = appSecretProvider;
  }

  public static Factory<ServiceHost> create(
      NetworkModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    return new ServiceHostFactory(module, appKeyProvider, appSecretProvider);
  }

  @Override
  public ServiceHost get() {
    // A key or secret that changes between calls yields a host built from the new values.
    return Preconditions.checkNotNull(
        module.serviceHost(appKeyProvider.get(), appSecretProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
