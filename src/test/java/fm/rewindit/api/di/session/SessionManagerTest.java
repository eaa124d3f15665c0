package fm.rewindit.api.di.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.model.EmailSignInRequest;
import fm.rewindit.api.model.User;
import fm.rewindit.api.notification.Notification2;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.api.subscription2.Subscription;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login keeps the session (preferences and subscriptions), logout clears both tables and the preferences. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private final BackendStub backend = AppTestSupport.startBackend(null);
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String sha1(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, d));
    }

    private User signIn() throws Exception {
        List<User> got = new ArrayList<>();
        new ApiResult(new AppKey() {}, new AppSecret() {}).getSession().signInWithEmail(
                new EmailSignInRequest("listener@rewindit.example", sha1("secret"), null), new EmailSignIn.Callback() {
                    @Override
                    public void onSuccess(User user) {
                        got.add(user);
                    }

                    @Override
                    public void onError(int code, ApiError error) {
                        throw new AssertionError(code + " " + (error == null ? null : error.getMessage()));
                    }
                });
        AppTestSupport.waitUntil(() -> !got.isEmpty());
        return got.get(0);
    }

    private List<String> storedSubscriptions() {
        List<String> rows = new ArrayList<>();
        AtomicInteger done = new AtomicInteger();
        LoadFirstPageUseCase load = new Injector(new AppKey() {}, new AppSecret() {}, app).getEpisodeSync();
        load.loadFirstPage(new LoadFirstPageUseCase.LoadPageCallback() {
            @Override
            public void onEmpty() {
                done.set(1);
            }

            @Override
            public void onSuccess(List<Subscription> data) {
                data.forEach(s -> rows.add(s.getType() + " " + s.getContentId()));
                done.set(1);
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        AppTestSupport.waitUntil(() -> done.get() == 1);
        return rows;
    }

    @Test
    public void loginSavesTheSessionAndLogoutClearsEverything() throws Exception {
        SessionManager session = new ServiceProvider(app).getService(ServiceProvider.ServiceType.PERSISTENT_USER);
        User user = signIn();
        AtomicInteger saved = new AtomicInteger();
        session.login(user, saved::incrementAndGet);
        AppTestSupport.waitUntil(() -> saved.get() == 1);

        assertTrue(session.isLoggedIn());
        assertEquals(user.getToken(), session.getAuthToken());
        assertEquals("listener", session.getUsername());
        assertTrue(session.getSettings().pushComment() && session.getSettings().pushCategory());
        assertEquals(List.of("CATEGORY c1", "ARTIST a1"), storedSubscriptions());

        NotificationUpserter upserter = new Services(app).getPoster();
        Notification2 n = new Notification2();
        n.setType("ARTIST");
        n.setContentId("a1");
        AtomicInteger stored = new AtomicInteger();
        upserter.upsert(n, new NotificationUpserter.Callback() {
            @Override
            public void onSaved(Notification2 notification) {
                stored.incrementAndGet();
            }

            @Override
            public void onFailed(Notification2 notification) {
                throw new AssertionError("not stored");
            }
        });
        AppTestSupport.waitUntil(() -> stored.get() == 1);

        AtomicInteger out = new AtomicInteger();
        session.logout(out::incrementAndGet);
        AppTestSupport.waitUntil(() -> out.get() == 1);

        assertFalse(session.isLoggedIn());
        assertNull(session.getUsername());
        assertFalse(session.getSettings().pushComment());
        assertEquals(List.of(), storedSubscriptions());
        AtomicInteger unseen = new AtomicInteger(-1);
        new Services(app).getCache().observeUnseenCount(unseen::set);
        AppTestSupport.waitUntil(() -> unseen.get() >= 0);
        assertEquals(0, unseen.get());
    }
}
