package fm.rewindit.api.component.provider;

import b.a.b_2;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import javax.a.a_2;

/**
 * Builds a fresh PushRegistrar on every get(); nothing is cached between calls.
 */
public final class PushRegistrarFactory implements b_2 {
  private final a_2<ApiServiceFactory<ApiService>> apiServiceProvider;
  private final a_2<SchedulerProvider> schedulersProvider;

  public PushRegistrarFactory(a_2<ApiServiceFactory<ApiService>> apiServiceProvider, a_2<SchedulerProvider> schedulersProvider) {
    // These null checks only run with assertions enabled (-ea); otherwise a null provider fails
    // later, in get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static b_2<PushRegistrar> create(a_2<ApiServiceFactory<ApiService>> apiServiceProvider, a_2<SchedulerProvider> schedulersProvider) {
    return new PushRegistrarFactory(apiServiceProvider, schedulersProvider);
  }

  @Override public Object a() {
    return get();
  }

  public PushRegistrar get() {
    return new PushRegistrar(this.apiServiceProvider.a(), this.schedulersProvider.a());
  }
}
