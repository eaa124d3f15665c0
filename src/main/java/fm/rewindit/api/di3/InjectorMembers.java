/*
 * Copies one value from each of nine providers into the matching Injector field. AppComponent
 * creates it through create and calls injectMembers on each inject. It stores providers rather
 * than values, so each injectMembers call asks them again: cached providers return the same
 * object, and the others return whatever their factory builds.
 */
package fm.rewindit.api.di3;

import dagger.MembersInjector;

import fm.rewindit.api.subscription.ArtistSubscriptionController;
import fm.rewindit.api.subscription.CategorySubscriber;
import fm.rewindit.api.subscription.CategorySubscriptionController;
import fm.rewindit.api.subscription.SimpleSubscriber;
import fm.rewindit.api.subscription.SubscriptionHolder;
import fm.rewindit.api.subscription.SubscriptionRequester;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;

import javax.inject.Provider;

public final class InjectorMembers implements MembersInjector<Injector> {
  private final Provider<SubscriptionHolder> playbackProvider;

  private final Provider<SubscriptionRequester> feedStoreProvider;

  private final Provider<SimpleSubscriber> downloadManagerProvider;

  private final Provider<CategorySubscriber> subscriptionRepoProvider;

  private final Provider<ArtistSubscriptionController> settingsStoreProvider;

  private final Provider<CategorySubscriptionController> playlistStoreProvider;

  private final Provider<LoadSubscriptionUseCase> podcastSyncProvider;

  private final Provider<LoadFirstPageUseCase> episodeSyncProvider;

  private final Provider<ReplaceSubscriptionsUseCase> listenHistoryProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Without them a null provider is
   * stored as given and only fails, with NullPointerException, when injectMembers calls get on it.
   */
  public InjectorMembers(Provider<SubscriptionHolder> playbackProvider, Provider<SubscriptionRequester> feedStoreProvider, Provider<SimpleSubscriber> downloadManagerProvider, Provider<CategorySubscriber> subscriptionRepoProvider, Provider<ArtistSubscriptionController> settingsStoreProvider, Provider<CategorySubscriptionController> playlistStoreProvider, Provider<LoadSubscriptionUseCase> podcastSyncProvider, Provider<LoadFirstPageUseCase> episodeSyncProvider, Provider<ReplaceSubscriptionsUseCase> listenHistoryProvider) {  
    assert playbackProvider != null;
    this.playbackProvider = playbackProvider;
    assert feedStoreProvider != null;
    this.feedStoreProvider = feedStoreProvider;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert subscriptionRepoProvider != null;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert podcastSyncProvider != null;
    this.podcastSyncProvider = podcastSyncProvider;
    assert episodeSyncProvider != null;
    this.episodeSyncProvider = episodeSyncProvider;
    assert listenHistoryProvider != null;
    this.listenHistoryProvider = listenHistoryProvider;
  }

  @Override
  public void injectMembers(Injector instance) {  
    // Rejects null up front, so the message explains the failure instead of a bare
    // NullPointerException on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If one provider's get throws, the fields before it are
    // already overwritten and the ones after it keep their old values.
    instance.playback = playbackProvider.get();
    instance.feedStore = feedStoreProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.subscriptionRepo = subscriptionRepoProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.playlistStore = playlistStoreProvider.get();
    instance.podcastSync = podcastSyncProvider.get();
    instance.episodeSync = episodeSyncProvider.get();
    instance.listenHistory = listenHistoryProvider.get();
  }

  /**
   * AppComponent uses this factory. It adds nothing beyond the constructor, and each argument's
   * position decides which Injector field that provider fills.
   */
  public static MembersInjector<Injector> create(Provider<SubscriptionHolder> playbackProvider, Provider<SubscriptionRequester> feedStoreProvider, Provider<SimpleSubscriber> downloadManagerProvider, Provider<CategorySubscriber> subscriptionRepoProvider, Provider<ArtistSubscriptionController> settingsStoreProvider, Provider<CategorySubscriptionController> playlistStoreProvider, Provider<LoadSubscriptionUseCase> podcastSyncProvider, Provider<LoadFirstPageUseCase> episodeSyncProvider, Provider<ReplaceSubscriptionsUseCase> listenHistoryProvider) {  
    return new InjectorMembers(playbackProvider, feedStoreProvider, downloadManagerProvider, subscriptionRepoProvider, settingsStoreProvider, playlistStoreProvider, podcastSyncProvider, episodeSyncProvider, listenHistoryProvider);
  }
}
