/*
 * Turns the error handler's two-argument callback into FeedListener.onItem calls.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;

import io.reactivex.functions.BiConsumer;

final class ListenerAdapter implements BiConsumer {
  private final FeedLoader.FeedListener listener;

  private ListenerAdapter(FeedLoader.FeedListener listener) {
    this.listener = listener;
  }

  static BiConsumer of(FeedLoader.FeedListener listener) {
    return new ListenerAdapter(listener);
  }

  @Override
  public void accept(Object item, Object error) {
    listener.onItem((Integer) item, (ApiError)error);
  }
}
