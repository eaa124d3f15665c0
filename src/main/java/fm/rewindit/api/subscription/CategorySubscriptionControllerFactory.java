/*
 * Dagger factory that builds a new CategorySubscriptionController on every get call. Each call
 * asks the two providers for a SubscriptionRequester and a SimpleSubscriber. The static create
 * method and the public constructor give the same result. get only forwards to
 * newCategorySubscriptionController.
 */
package fm.rewindit.api.subscription;

import dagger.internal.MembersInjectors;

/**
 * Builds a CategorySubscriptionController, then hands it to MembersInjectors.injectMembers with membersInjector.
 */
public final class CategorySubscriptionControllerFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<CategorySubscriptionController> membersInjector;
  
  private final javax.inject.Provider<SubscriptionRequester> requesterProvider;
  
  private final javax.inject.Provider<SimpleSubscriber> simpleSubscriberProvider;

  public CategorySubscriptionControllerFactory(
      dagger.MembersInjector<CategorySubscriptionController> membersInjector, javax.inject.Provider<SubscriptionRequester> requesterProvider,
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
   * Returns the same object as the constructor, typed as Factory<CategorySubscriptionController>,
   * while get itself is typed Object.
   */
  public static dagger.internal.Factory<fm.rewindit.api.subscription.CategorySubscriptionController> create(
      dagger.MembersInjector<CategorySubscriptionController> membersInjector, javax.inject.Provider<SubscriptionRequester> requesterProvider,
      javax.inject.Provider<SimpleSubscriber> simpleSubscriberProvider) {  return new CategorySubscriptionControllerFactory(membersInjector, requesterProvider, simpleSubscriberProvider);}

  @Override
  public Object get() {
    // Nothing is cached, so each call yields a separate controller.
    return newCategorySubscriptionController();
  }

  /**
   * The controller is constructed first, and whatever MembersInjectors.injectMembers returns is what callers get.
   */
  public fm.rewindit.api.subscription.CategorySubscriptionController newCategorySubscriptionController() {
    // Both providers are queried again on each call, so the controller receives whatever instances
    // they hand out at that moment.
    return MembersInjectors.injectMembers(membersInjector, new fm.rewindit.api.subscription.CategorySubscriptionController(requesterProvider.get(), simpleSubscriberProvider.get()));
  }

}
