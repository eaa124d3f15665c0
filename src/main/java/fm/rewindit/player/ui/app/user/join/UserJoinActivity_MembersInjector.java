package fm.rewindit.player.ui.app.user.join;

import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * Fills the injectable fields of an existing UserJoinActivity from the two providers it holds; it
 * never creates the activity.
 */
public final class UserJoinActivity_MembersInjector
    implements b.a_2<UserJoinActivity> {
  private final javax.a.a_2<UiEventFactory> navigatorProvider;
  private final javax.a.a_2<UserJoinPresenter> presenterProvider;

  public UserJoinActivity_MembersInjector(
      javax.a.a_2<UiEventFactory> navigatorProvider,
      javax.a.a_2<UserJoinPresenter> presenterProvider) {
    // Assertions run only when enabled, so otherwise a null provider is stored here and fails only
    // when first used.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<UserJoinActivity> create(
      javax.a.a_2<UiEventFactory> navigatorProvider,
      javax.a.a_2<UserJoinPresenter> presenterProvider) {
    return new UserJoinActivity_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void a(UserJoinActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fm.rewindit.player.ui.app.ErrorHandlerMembersInjector.injectErrorHandler(instance, navigatorProvider);
    instance.presenter = presenterProvider.a();
  }
}
