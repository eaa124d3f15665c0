/*
 * Builds MainLivePresenter instances. Each get call constructs a new presenter with a
 * SessionRepository from apiProvider, then runs membersInjector over it before returning it.
 * create is a static shortcut for the constructor, which keeps both providers for later get calls.
 */
package fm.rewindit.player.ui.app.main.live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;

import javax.inject.Provider;

public final class MainLivePresenter_Factory implements Factory<MainLivePresenter> {
  private final MembersInjector<MainLivePresenter> membersInjector;
  private final Provider<SessionRepository> apiProvider;

  public MainLivePresenter_Factory(
      MembersInjector<MainLivePresenter> membersInjector,
      Provider<SessionRepository> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public MainLivePresenter get() {
    // Construction comes before member injection, so injected fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new MainLivePresenter(apiProvider.get()));
  }

  public static Factory<MainLivePresenter> create(
      MembersInjector<MainLivePresenter> membersInjector,
      Provider<SessionRepository> apiProvider) {
    return new MainLivePresenter_Factory(membersInjector, apiProvider);
  }
}
