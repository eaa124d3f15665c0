/*
 * Builds a PodcastRouterPresenter for Dagger from six value providers and a members injector.
 * create only wraps them. Each get pulls one value from every provider, constructs a new presenter
 * from them, then runs the members injector on that presenter and returns the same instance.
 * Nothing is cached here, so every get call constructs a distinct presenter.
 */
package fm.rewindit.player.ui.app.podcast;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.notification.MarkSeenUseCase;

import javax.inject.Provider;

public final class PodcastRouterPresenter_Factory implements Factory<PodcastRouterPresenter> {
  private final MembersInjector<PodcastRouterPresenter> membersInjector;

  private final Provider<String> podcastIdProvider;

  private final Provider<Boolean> clearTaskProvider;

  /**
   * Supplies the StartingTab passed as the presenter's third constructor argument.
   */
  private final Provider<StartingTab> modeProvider;

  private final Provider<PodcastLoader> podcastLoaderProvider;

  private final Provider<MarkSeenUseCase> markSeenUseCaseProvider;

  private final Provider<SessionRepository> repositoryProvider;

  public PodcastRouterPresenter_Factory(
      MembersInjector<PodcastRouterPresenter> membersInjector,
      Provider<String> podcastIdProvider,
      Provider<Boolean> clearTaskProvider,
      Provider<StartingTab> modeProvider,
      Provider<PodcastLoader> podcastLoaderProvider,
      Provider<MarkSeenUseCase> markSeenUseCaseProvider,
      Provider<SessionRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is kept
    // and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert podcastIdProvider != null;
    this.podcastIdProvider = podcastIdProvider;
    assert clearTaskProvider != null;
    this.clearTaskProvider = clearTaskProvider;
    assert modeProvider != null;
    this.modeProvider = modeProvider;
    assert podcastLoaderProvider != null;
    this.podcastLoaderProvider = podcastLoaderProvider;
    assert markSeenUseCaseProvider != null;
    this.markSeenUseCaseProvider = markSeenUseCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PodcastRouterPresenter> create(
      MembersInjector<PodcastRouterPresenter> membersInjector,
      Provider<String> podcastIdProvider,
      Provider<Boolean> clearTaskProvider,
      Provider<StartingTab> modeProvider,
      Provider<PodcastLoader> podcastLoaderProvider,
      Provider<MarkSeenUseCase> markSeenUseCaseProvider,
      Provider<SessionRepository> repositoryProvider) {
    return new PodcastRouterPresenter_Factory(
        membersInjector,
        podcastIdProvider,
        clearTaskProvider,
        modeProvider,
        podcastLoaderProvider,
        markSeenUseCaseProvider,
        repositoryProvider);
  }

  @Override
  public PodcastRouterPresenter get() {
    // Member injection runs only after the constructor returns, so injected fields land on a fully
    // built presenter before it is handed out.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PodcastRouterPresenter(
            podcastIdProvider.get(),
            clearTaskProvider.get(),
            modeProvider.get(),
            podcastLoaderProvider.get(),
            markSeenUseCaseProvider.get(),
            repositoryProvider.get()));
  }
}
