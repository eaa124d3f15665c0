/*
 * Sets PushMessagingService.messageHandler from the given provider. With the unmemoised provider
 * from DaggerPushComponent, each injected service receives a new MessageHandler.
 */
package fm.rewindit.player.push;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushMessagingServiceMembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<MessageHandler> messageHandlerProvider;

  public PushMessagingServiceMembersInjector(Provider<MessageHandler> messageHandlerProvider) {  
    // The assert only fires when assertions are enabled; without them a null provider surfaces
    // later as an NPE in injectMembers.
    assert messageHandlerProvider != null;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  public static MembersInjector<PushMessagingService> create(Provider<MessageHandler> messageHandlerProvider) {  
    return new PushMessagingServiceMembersInjector(messageHandlerProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {  
    // A null instance is rejected before the provider is asked for anything, so no handler is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay non-private and non-final in
    // PushMessagingService.
    instance.messageHandler = messageHandlerProvider.get();
  }
}
