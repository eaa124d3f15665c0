/*
 * Checks that the error consumer built by ApiServiceFactory reports a socket timeout by calling
 * its callback with code -1 and a TIMEOUT ApiError that is not marked as an API failure.
 */
package fm.rewindit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** errorConsumer turns a timeout into a code and an ApiError. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceFactoryTest {

    @Test
    public void aTimeoutGivesMinusOneAndTimeout() throws Exception {
        List<Object> got = new ArrayList<>();
        new ApiServiceFactory<Object>(null, (retrofit2.Converter<okhttp3.ResponseBody, ?>) null)
                .errorConsumer((code, error) -> {
                    got.add(code);
                    got.add(error);
                })
                .accept(new SocketTimeoutException("timeout"));
        // The callback appends its arguments in order, so index 0 is the code and index 1 the
        // error; a second call would add two more entries and break the equality with the
        // two-element list.
        assertEquals(List.of(-1, new ApiError(ApiError.ErrorType.TIMEOUT)), got);
        assertFalse(((ApiError) got.get(1)).isApiFailure());
    }
}
