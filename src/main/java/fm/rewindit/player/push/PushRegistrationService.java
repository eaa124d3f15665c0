package fm.rewindit.player.push;

import com.google.firebase.iid.FirebaseInstanceIdService;

import fm.rewindit.api.di.session.SessionRepository;
import io.reactivex.disposables.Disposable;

public class PushRegistrationService extends FirebaseInstanceIdService  {

    SessionRepository sessionRepository;
    private Disposable subscription;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerPushComponent.builder()
               .setApplication(getApplication())
               .build()
               .injectRegistrationService(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * On a token refresh, logs out through the session with an empty completion callback. The
     * disposable is kept so onDestroy can dispose it.
     */
    @Override
    public void onTokenRefresh() {
        subscription = sessionRepository.logout(() -> {

        });
    }
}
