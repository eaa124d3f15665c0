/*
 * Dagger factory that builds a new ArtistSubscriptionController on every get call. Each call asks
 * the two providers for a SubscriptionRequester and a SimpleSubscriber. The static create method
 * and the public constructor give the same result. get only forwards to
 * newArtistSubscriptionController.
 */
package fm.rewindit.api.subscription;

import dagger.internal.MembersInjectors;

/**
 * Builds an ArtistSubscriptionController, then hands it to MembersInjectors.injectMembers with membersInjector.
 */
public final class ArtistSubscriptionControllerFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ArtistSubscriptionController> membersInjector;
  
  private final javax.inject.Provider<SubscriptionRequester> requesterProvider;
  
  private final javax.inject.Provider<SimpleSubscriber> simpleSubscriberProvider;

  public ArtistSubscriptionControllerFactory(
      dagger.MembersInjector<ArtistSubscriptionController> membersInjector, javax.inject.Provider<SubscriptionRequester> requesterProvider,
      javax.inject.Provider<SimpleSubscriber> simpleSubscriberProvider) {
    // These asserts run only when the JVM enables assertions. Without them a null provider is
    // stored and throws a NullPointerException at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert simpleSubscriberProvider != null;
    this.simpleSubscriberProvider = simpleSubscriberProvider;
  }

  /**
   * Returns the same object as the constructor, typed as Factory<ArtistSubscriptionController>,
   * while get itself is typed Object.
   */
  public static dagger.internal.Factory<fm.rewindit.api.subscription.ArtistSubscriptionController> create(
      dagger.MembersInjector<ArtistSubscriptionController> membersInjector, javax.inject.Provider<SubscriptionRequester> requesterProvider,
      javax.inject.Provider<SimpleSubscriber> simpleSubscriberProvider) {  return new ArtistSubscriptionControllerFactory(membersInjector, requesterProvider, simpleSubscriberProvider);}

  @Override
  public Object get() {
    // Nothing is cached, so each call yields a separate controller.
    return newArtistSubscriptionController();
  }

  /**
   * The controller is constructed first, and whatever MembersInjectors.injectMembers returns is what callers get.
   */
  public fm.rewindit.api.subscription.ArtistSubscriptionController newArtistSubscriptionController() {
    // Both providers are queried again on each call, so the controller receives whatever instances
    // they hand out at that moment.
    return MembersInjectors.injectMembers(membersInjector, new fm.rewindit.api.subscription.ArtistSubscriptionController(requesterProvider.get(), simpleSubscriberProvider.get()));
  }

}
