/*
 * Dagger MembersInjector that fills ArtistListenFragment's injected fields. It first delegates to
 * BaseMvpFragment_MembersInjector for the inherited error-view field, fed by the UiEventFactory
 * provider, then pulls a presenter from its provider and stores it in the package-private
 * presenter field.
 */
package fm.rewindit.player.ui.app.artist.listen;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class ArtistListenFragmentMembersInjector implements MembersInjector<ArtistListenFragment> {

  private final Provider<UiEventFactory> uiComponentProvider;

  private final Provider<ArtistListenPresenter> presenterProvider;

  public ArtistListenFragmentMembersInjector(
      Provider<UiEventFactory> uiComponentProvider,
      Provider<ArtistListenPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert uiComponentProvider != null;
    this.uiComponentProvider = uiComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtistListenFragment> create(
      Provider<UiEventFactory> uiComponentProvider,
      Provider<ArtistListenPresenter> presenterProvider) {
    return new ArtistListenFragmentMembersInjector(uiComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArtistListenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, uiComponentProvider);
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
