package fm.rewindit.api.component.provider;

import b.a.b_2;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import javax.a.a_2;

/**
 * Each get() creates a new FacebookLinker; callers never share one through this factory.
 */
public final class FacebookLinkerFactory implements b_2 {
  private final a_2<ApiServiceFactory<ApiService>> apiServiceProvider;
  private final a_2<SchedulerProvider> schedulersProvider;

  public FacebookLinkerFactory(a_2<ApiServiceFactory<ApiService>> apiServiceProvider, a_2<SchedulerProvider> schedulersProvider) {
    // Asserts are skipped unless the JVM runs with -ea, so they cannot be relied on to reject
    // null.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static b_2<FacebookLinker> create(a_2<ApiServiceFactory<ApiService>> apiServiceProvider, a_2<SchedulerProvider> schedulersProvider) {
    return new FacebookLinkerFactory(apiServiceProvider, schedulersProvider);
  }

  @Override public Object a() {
    return get();
  }

  public FacebookLinker get() {
    return new FacebookLinker(this.apiServiceProvider.a(), this.schedulersProvider.a());
  }
}
