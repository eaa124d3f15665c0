/*
 * Builds SignUp instances for dependency injection from a service-factory provider and a scheduler
 * provider. The static create method wraps both providers, and get resolves them each time it is
 * called.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

public final class SignUpFactory implements Factory {
  private final Provider<ApiServiceFactory<ApiService>> apiServiceProvider;
  private final Provider<SchedulerProvider> schedulersProvider;

  public SignUpFactory(Provider<ApiServiceFactory<ApiService>> apiServiceProvider, Provider<SchedulerProvider> schedulersProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, in get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static Factory<SignUp> create(Provider<ApiServiceFactory<ApiService>> apiServiceProvider, Provider<SchedulerProvider> schedulersProvider) {
    return new SignUpFactory(apiServiceProvider, schedulersProvider);
  }

  /**
   * Each call returns a new SignUp built from freshly resolved dependencies.
   */
  public SignUp get() {
    return new SignUp(this.apiServiceProvider.get(), this.schedulersProvider.get());
  }
}
