package fm.rewindit.api.subscription;

import b.a.d_2;

/**
 * Builds an ArtistSubscriptionController, then hands it to d_2.a with membersInjector.
 */
public final class ArtistSubscriptionControllerFactory implements b.a.b_2 {
  private final b.a_2<ArtistSubscriptionController> membersInjector;
  
  private final javax.a.a_2<SubscriptionRequester> requesterProvider;
  
  private final javax.a.a_2<SimpleSubscriber> simpleSubscriberProvider;

  public ArtistSubscriptionControllerFactory(
      b.a_2<ArtistSubscriptionController> membersInjector, javax.a.a_2<SubscriptionRequester> requesterProvider,
      javax.a.a_2<SimpleSubscriber> simpleSubscriberProvider) {
    // These asserts run only with assertions enabled; without them a null argument fails only in
    // newArtistSubscriptionController.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert simpleSubscriberProvider != null;
    this.simpleSubscriberProvider = simpleSubscriberProvider;
  }

  public static b.a.b_2<fm.rewindit.api.subscription.ArtistSubscriptionController> create(
      b.a_2<ArtistSubscriptionController> membersInjector, javax.a.a_2<SubscriptionRequester> requesterProvider,
      javax.a.a_2<SimpleSubscriber> simpleSubscriberProvider) {  return new ArtistSubscriptionControllerFactory(membersInjector, requesterProvider, simpleSubscriberProvider);}

  @Override
  public Object a() {
    return newArtistSubscriptionController();
  }

  /**
   * The controller is constructed first, and whatever d_2.a returns is what callers get.
   */
  public fm.rewindit.api.subscription.ArtistSubscriptionController newArtistSubscriptionController() {
    return d_2.a(membersInjector, new fm.rewindit.api.subscription.ArtistSubscriptionController(requesterProvider.a(), simpleSubscriberProvider.a()));
  }

}
