package fm.rewindit.api.di2;

import android.app.Application;

/**
 * Injects the dependencies of {@link Services}.
 */
public interface AppComponent {

    void inject(Services myService);

    /**
     * The implementation's build() throws unless application was set first.
     */
    interface Builder {
        Builder application(Application application);
        AppComponent build();
    }
}
