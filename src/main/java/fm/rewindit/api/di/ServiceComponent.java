/*
 * Contract for a component that is built from an Application and injects a ServiceProvider.
 */
package fm.rewindit.api.di;

import android.app.Application;

public interface ServiceComponent {

    interface Builder {

        Builder application(Application application);

        ServiceComponent build();
    }

    void inject(ServiceProvider serviceProvider);
}
