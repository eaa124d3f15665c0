/*
 * Builds FacebookLinker instances for dependency injection from two providers, one for the service
 * factory and one for schedulers. The static create method wraps both providers, and get resolves
 * them each time it is called.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import javax.inject.Provider;

public final class FacebookLinkerFactory implements Factory {
  private final Provider<ApiServiceFactory<ApiService>> apiServiceProvider;
  private final Provider<SchedulerProvider> schedulersProvider;

  public FacebookLinkerFactory(Provider<ApiServiceFactory<ApiService>> apiServiceProvider, Provider<SchedulerProvider> schedulersProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, in get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static Factory<FacebookLinker> create(Provider<ApiServiceFactory<ApiService>> apiServiceProvider, Provider<SchedulerProvider> schedulersProvider) {
    return new FacebookLinkerFactory(apiServiceProvider, schedulersProvider);
  }

  /**
   * Each call builds a new FacebookLinker from freshly resolved providers, so callers of this
   * factory do not share an instance.
   */
  public FacebookLinker get() {
    return new FacebookLinker(this.apiServiceProvider.get(), this.schedulersProvider.get());
  }
}
