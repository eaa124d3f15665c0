/*
 * Builds its own AppComponent on construction to receive a SessionManager, then hands it out by
 * service type.
 */
package fm.rewindit.api.di;

import android.app.Application;

import fm.rewindit.api.di.session.SessionManager;

public class ServiceProvider {

    SessionManager sessionManager;

    public enum ServiceType {
        PERSISTENT_USER
    }

    public ServiceProvider(Application application) {
        AppComponent.builder()
            .application(application).build().inject(this);
    }

    /**
     * Unchecked cast: T comes from the caller, so a target type that SessionManager doesn't fit
     * throws ClassCastException at the call site. A null type throws NullPointerException in the
     * switch.
     */
    public <T> T getService(ServiceType type) {
        switch (type) {
            case PERSISTENT_USER:
                return (T) sessionManager;

            default: throw new IllegalStateException("Service does not exist");
        }
    }
}
