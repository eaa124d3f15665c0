package fm.rewindit.api.component.provider;

import b.a.b_2;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import javax.a.a_2;

/**
 * Builds a new SignUp on each get(); no instance is shared through this factory.
 */
public final class SignUpFactory implements b_2 {
  private final a_2<ApiServiceFactory<ApiService>> apiServiceProvider;
  private final a_2<SchedulerProvider> schedulersProvider;

  public SignUpFactory(a_2<ApiServiceFactory<ApiService>> apiServiceProvider, a_2<SchedulerProvider> schedulersProvider) {
    // These asserts run only with -ea enabled; without it a null provider surfaces as a
    // NullPointerException in get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static b_2<SignUp> create(a_2<ApiServiceFactory<ApiService>> apiServiceProvider, a_2<SchedulerProvider> schedulersProvider) {
    return new SignUpFactory(apiServiceProvider, schedulersProvider);
  }

  @Override public Object a() {
    return get();
  }

  public SignUp get() {
    return new SignUp(this.apiServiceProvider.a(), this.schedulersProvider.a());
  }
}
