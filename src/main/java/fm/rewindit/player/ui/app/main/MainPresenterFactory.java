/*
 * Creates MainPresenter instances for the component. get reads each of the three providers, passes
 * the values to the presenter's constructor, then runs the members injector on the new object. No
 * instance is cached, so every get call returns a new presenter.
 */
package fm.rewindit.player.ui.app.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import fm.rewindit.api.aggregation.service.AggregationRequester;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.notification.UnseenCounter;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> presenterDelegate;

  private final Provider<UnseenCounter> dataSourceProvider;

  private final Provider<AggregationRequester> loaderProvider;

  private final Provider<SessionRepository> schedulerProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> presenterDelegate,
      Provider<UnseenCounter> dataSourceProvider,
      Provider<AggregationRequester> loaderProvider,
      Provider<SessionRepository> schedulerProvider) {
    // These are assertions, active only when enabled at run time.
    assert presenterDelegate != null;
    this.presenterDelegate = presenterDelegate;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> presenterDelegate,
      Provider<UnseenCounter> dataSourceProvider,
      Provider<AggregationRequester> loaderProvider,
      Provider<SessionRepository> schedulerProvider) {
    return new MainPresenterFactory(
        presenterDelegate, dataSourceProvider, loaderProvider, schedulerProvider);
  }

  @Override
  public MainPresenter get() {
    // The providers are read in constructor-argument order. If a provider is a DoubleCheck, its
    // shared instance is what the presenter receives.
    return MembersInjectors.injectMembers(
        presenterDelegate,
        new MainPresenter(
            dataSourceProvider.get(), loaderProvider.get(), schedulerProvider.get()));
  }
}
