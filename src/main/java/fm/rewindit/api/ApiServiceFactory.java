/*
 * Wraps a Retrofit service proxy together with a converter that decodes error bodies into
 * ApiError, and turns Rx error throwables into an HTTP status code plus an ApiError. create()
 * builds the proxy from a Retrofit instance and asks the given converter factory for an ApiError
 * body converter. Callers then use get() for requests and pass errorConsumer() as the error
 * callback of their subscriptions.
 */
package fm.rewindit.api;

import io.reactivex.functions.BiConsumer;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLPeerUnverifiedException;

public class ApiServiceFactory<A> {

    private final A service;
    private final retrofit2.Converter<ResponseBody, ?> errorConverter;

    private ApiServiceFactory(A service, retrofit2.Converter.Factory factory) {
        // Passes an empty annotation array and a null Retrofit to obtain the ApiError converter
        // directly from the factory.
        this(service, factory.responseBodyConverter(ApiError.class, new Annotation[0], null));
    }

    public ApiServiceFactory(A service, retrofit2.Converter<ResponseBody, ?> errorConverter) {
        this.service = service;
        this.errorConverter = errorConverter;
    }

    public static <T> ApiServiceFactory<T> create(Class<T> service, retrofit2.Retrofit retrofit, retrofit2.Converter.Factory factory) {
        return new ApiServiceFactory<>(retrofit.create(service), factory);
    }

    /**
     * Any exception while converting, such as a body that isn't valid JSON, yields null, so the
     * consumer can receive a null ApiError for an HTTP failure.
     */
    private ApiError parseError(retrofit2.Response<?> response) {
        try {
            return (ApiError) errorConverter.convert(response.errorBody());
        } catch (Exception e) {
            return null;
        }
    }

    public io.reactivex.functions.Consumer<Throwable> errorConsumer(BiConsumer<Integer, ApiError> consumer) {
        // Code -1 marks failures with no HTTP status. For example, a 404 response passes 404 and
        // the parsed body, while a socket timeout passes -1 and a TIMEOUT error.
        return e -> {
            if (e instanceof SocketTimeoutException) {
                consumer.accept(-1, new ApiError(ApiError.ErrorType.TIMEOUT));
            } else if (e instanceof SSLPeerUnverifiedException) {
                consumer.accept(-1, new ApiError(ApiError.ErrorType.SSL));
            } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e;
                consumer.accept(httpException.code(), parseError(httpException.response()));
            } else {
                e.printStackTrace();
                consumer.accept(-1, new ApiError(ApiError.ErrorType.UNKNOWN));
            }
        };
    }

    public A getService() {
        return service;
    }

    public A get() {
        return getService();
    }

    /**
     * Returns the same kind of consumer as errorConsumer; each call builds a new lambda around the
     * given callback.
     */
    public io.reactivex.functions.Consumer<Throwable> errorHandler(BiConsumer<Integer, ApiError> consumer) {
        return errorConsumer(consumer);
    }
}
