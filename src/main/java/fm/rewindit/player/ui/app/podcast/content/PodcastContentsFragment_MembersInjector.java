/*
 * Fills the injectable fields of a PodcastContentsFragment from three providers. The base-fragment
 * injector runs first with the UI event provider. After it, the presenter and time formatter
 * fields take their values from their own providers on each injectMembers call.
 */
package fm.rewindit.player.ui.app.podcast.content;

import dagger.MembersInjector;

import fm.rewindit.player.player.TimeFormatter;
import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class PodcastContentsFragment_MembersInjector implements MembersInjector<PodcastContentsFragment> {
  private final Provider<PodcastContentsPresenter> podcastPresenterProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
   * is stored and fails later, at get() time.
   */
  public PodcastContentsFragment_MembersInjector(Provider<UiEventFactory> uiEventFactoryProvider, Provider<PodcastContentsPresenter> podcastPresenterProvider, Provider<TimeFormatter> timeFormatterProvider) {
    assert uiEventFactoryProvider != null;
    this.uiEventFactoryProvider = uiEventFactoryProvider;
    assert podcastPresenterProvider != null;
    this.podcastPresenterProvider = podcastPresenterProvider;
    assert timeFormatterProvider != null;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  /**
   * Static entry point that takes the same three providers in the same order as the constructor.
   */
  public static MembersInjector<PodcastContentsFragment> create(Provider<UiEventFactory> uiEventFactoryProvider, Provider<PodcastContentsPresenter> podcastPresenterProvider, Provider<TimeFormatter> timeFormatterProvider) {
    return new PodcastContentsFragment_MembersInjector(uiEventFactoryProvider, podcastPresenterProvider, timeFormatterProvider);
  }

  @Override public void injectMembers(PodcastContentsFragment instance) {
    if (instance == null) {
      // Fails fast with an explicit message instead of a bare dereference error on the first field
      // write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    BaseMvpFragment_MembersInjector.injectErrorView(instance, uiEventFactoryProvider);
    instance.podcastPresenter = podcastPresenterProvider.get();
    instance.timeFormatter = timeFormatterProvider.get();
  }

  /**
   * Declared after the methods, but set in the constructor like the other two providers.
   */
  private final Provider<UiEventFactory> uiEventFactoryProvider;
}
