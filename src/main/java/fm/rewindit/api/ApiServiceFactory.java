package fm.rewindit.api;

import c.a.d.b_2;

import d.ad;

import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Holds a service instance plus a converter that reads failed response bodies as ApiError.
 */
public class ApiServiceFactory<A> {

    private final A service;
    private final f.d_2<ad, ?> callAdapter;

    private ApiServiceFactory(A service, f.d_2.a_2 factory) {
        this(service, factory.a(ApiError.class, new Annotation[0], null));
    }

    public ApiServiceFactory(A service, f.d_2<ad, ?> callAdapter) {
        this.service = service;
        this.callAdapter = callAdapter;
    }

    public static <T> ApiServiceFactory<T> create(Class<T> service, f.l retrofit, f.d_2.a_2 factory) {
        return new ApiServiceFactory<>(retrofit.a(service), factory);
    }

    /**
     * Returns null when the body cannot be converted. Consumers must therefore accept a null
     * ApiError for HTTP failures.
     */
    private ApiError parseError(f.k<?> response) {
        try {
            return (ApiError) callAdapter.a(response.e());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reports every failure as a number plus an ApiError. -1 stands for timeout, SSL and unknown
     * failures, which carry no HTTP response.
     */
    public c.a.d.e_2<Throwable> errorConsumer(b_2<Integer, ApiError> consumer) {
        return e -> {
            if (e instanceof SocketTimeoutException) {
                consumer.a(-1, new ApiError(ApiError.ErrorType.TIMEOUT));
            } else if (e instanceof SSLPeerUnverifiedException) {
                consumer.a(-1, new ApiError(ApiError.ErrorType.SSL));
            } else if (e instanceof com.b.a.a.a.c_2) {
                com.b.a.a.a.c_2 httpException = (com.b.a.a.a.c_2) e;
                // The body may fail to parse, and then the ApiError passed on is null.
                consumer.a(httpException.a(), parseError(httpException.b()));
            } else {
                com.google.a.a.a.a.a.a_2.a(e);
                consumer.a(-1, new ApiError(ApiError.ErrorType.UNKNOWN));
            }
        };
    }

    public A getService() {
        return service;
    }
}
