package fm.rewindit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.model.EmailSignInRequest;
import fm.rewindit.api.model.User;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** errorConsumer turns failures into a code and an ApiError. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceFactoryTest {

    @Test
    public void anHttpErrorGivesItsCodeAndTheBackendsMessage() {
        BackendStub backend = AppTestSupport.startBackend(null);
        try {
            List<Object> got = new ArrayList<>();
            new ApiResult(new AppKey() {}, new AppSecret() {}).getSession().signInWithEmail(
                    new EmailSignInRequest("listener@rewindit.example", "not-the-hash", null), new EmailSignIn.Callback() {
                        @Override
                        public void onSuccess(User user) {
                            got.add(user);
                        }

                        @Override
                        public void onError(int code, ApiError error) {
                            got.add(code);
                            got.add(error);
                        }
                    });
            AppTestSupport.waitUntil(() -> !got.isEmpty());
            assertEquals(401, got.get(0));
            ApiError error = (ApiError) got.get(1);
            assertEquals("Wrong e-mail address or password", error.getMessage());
            assertTrue(error.isApiFailure());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTimeoutGivesMinusOneAndTimeout() throws Exception {
        List<Object> got = new ArrayList<>();
        new ApiServiceFactory<Object>(null, (retrofit2.Converter<okhttp3.ResponseBody, ?>) null)
                .errorConsumer((code, error) -> {
                    got.add(code);
                    got.add(error);
                })
                .accept(new SocketTimeoutException("timeout"));
        assertEquals(List.of(-1, new ApiError(ApiError.ErrorType.TIMEOUT)), got);
        assertFalse(((ApiError) got.get(1)).isApiFailure());
    }
}
