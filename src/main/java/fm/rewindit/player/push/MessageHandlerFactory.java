/*
 * Provider that creates a new MessageHandler on each get, passing it the NotificationUpserter
 * taken from the given provider at that moment.
 */
package fm.rewindit.player.push;

import dagger.internal.Factory;
import fm.rewindit.api.notification.NotificationUpserter;
import javax.inject.Provider;

public final class MessageHandlerFactory implements Factory<MessageHandler> {
  private final Provider<NotificationUpserter> apiServiceProvider;

  public MessageHandlerFactory(Provider<NotificationUpserter> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static Factory<MessageHandler> create(Provider<NotificationUpserter> apiServiceProvider) {  
    return new MessageHandlerFactory(apiServiceProvider);
  }

  @Override
  public MessageHandler get() {  
    // Each call gives a fresh handler. The upserter inside is shared only when the supplied
    // provider memoises, as it does in DaggerPushComponent.
    return new MessageHandler(apiServiceProvider.get());
  }
}
