/*
 * Injection entry points for the two push services, plus a builder that must receive the
 * Application before build is called.
 */
package fm.rewindit.player.push;

import android.app.Application;

public interface PushComponent {

	void injectMessagingService(PushMessagingService pushMessagingService);

	void injectRegistrationService(PushRegistrationService pushRegistrationService);

	interface PushInjectorBuilder {
		PushComponent build();

		PushInjectorBuilder setApplication(Application application);
	}
}
