/*
 * Fills a PodcastAboutFragment's injected fields for Dagger from four providers. create only
 * stores them. injectMembers runs the shared error-view injection with the UI event factory
 * provider, then sets presenter, textFormatter and player from fresh get calls.
 */
package fm.rewindit.player.ui.app.podcast.about;

import dagger.MembersInjector;

import fm.rewindit.player.player.TimeFormatter;
import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;
import fm.rewindit.player.ui.kit.text.DayFormatter;

import javax.inject.Provider;

public final class PodcastAboutFragment_MembersInjector implements MembersInjector<PodcastAboutFragment> {
  private final Provider<UiEventFactory> uiEventFactoryProvider;

  private final Provider<PodcastAboutPresenter> presenterProvider;

  private final Provider<DayFormatter> dayFormatterProvider;

  private final Provider<TimeFormatter> playerProvider;

  public PodcastAboutFragment_MembersInjector(
      Provider<UiEventFactory> uiEventFactoryProvider,
      Provider<PodcastAboutPresenter> presenterProvider,
      Provider<DayFormatter> dayFormatterProvider,
      Provider<TimeFormatter> playerProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and fails at injection.
    assert uiEventFactoryProvider != null;
    this.uiEventFactoryProvider = uiEventFactoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dayFormatterProvider != null;
    this.dayFormatterProvider = dayFormatterProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<PodcastAboutFragment> create(
      Provider<UiEventFactory> uiEventFactoryProvider,
      Provider<PodcastAboutPresenter> presenterProvider,
      Provider<DayFormatter> dayFormatterProvider,
      Provider<TimeFormatter> playerProvider) {
    return new PodcastAboutFragment_MembersInjector(
        uiEventFactoryProvider, presenterProvider, dayFormatterProvider, playerProvider);
  }

  @Override
  public void injectMembers(PodcastAboutFragment instance) {
    // A null fragment is rejected before any provider is called, so no field is half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, uiEventFactoryProvider);
    // Every injectMembers call takes new get results, so injecting again replaces the presenter
    // and formatter references with whatever the providers return at that moment.
    instance.presenter = presenterProvider.get();
    instance.textFormatter = dayFormatterProvider.get();
    // The field named player receives a player TimeFormatter, the same object the part rows are
    // bound with.
    instance.player = playerProvider.get();
  }
}
