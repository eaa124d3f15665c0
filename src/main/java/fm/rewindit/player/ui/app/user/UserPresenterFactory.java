package fm.rewindit.player.ui.app.user;

import b.a.d_2;

import fm.rewindit.api.di.session.SessionRepository;

import javax.a.a_2;

public final class UserPresenterFactory implements b.a.b_2 {
  private final b.a_2<UserPresenter> membersInjector;

  private final a_2<SessionRepository> apiProvider;

  public UserPresenterFactory(
      b.a_2<UserPresenter> membersInjector, a_2<SessionRepository> apiProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;  assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static b.a.b_2<UserPresenter> create(
      b.a_2<UserPresenter> membersInjector, a_2<SessionRepository> apiProvider) {
    return new UserPresenterFactory(membersInjector, apiProvider);
  }

  /**
   * Constructs a new UserPresenter from apiProvider's SessionRepository on every call. Nothing is
   * kept here between calls.
   */
  @Override
  public UserPresenter a() {
    return d_2.a(membersInjector, new UserPresenter(apiProvider.a()));
  }
}
