/*
 * Fills the sessionRepository field of PushRegistrationService. DaggerPushComponent creates this
 * injector with its SessionRepository provider and calls it from injectRegistrationService, which
 * the service invokes in onCreate.
 */
package fm.rewindit.player.push;

import dagger.MembersInjector;
import fm.rewindit.api.di.session.SessionRepository;
import javax.inject.Provider;

/**
 * Sets PushRegistrationService.sessionRepository from the component's memoised provider, so repeated
 * injections through one component receive the same SessionRepository.
 */
public final class PushRegistrationServiceMembersInjector implements MembersInjector<PushRegistrationService> {
  private final Provider<SessionRepository> tokenManagerProvider;

  public PushRegistrationServiceMembersInjector(Provider<SessionRepository> tokenManagerProvider) {  
    // The assert only fires when assertions are enabled; without them a null provider fails only
    // when injectMembers calls get.
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<PushRegistrationService> create(Provider<SessionRepository> tokenManagerProvider) {  
    return new PushRegistrationServiceMembersInjector(tokenManagerProvider);
  }

  @Override
  public void injectMembers(PushRegistrationService instance) {  
    // A null instance is rejected before get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so PushRegistrationService must keep sessionRepository
    // non-private and non-final.
    instance.sessionRepository = tokenManagerProvider.get();
  }
}
