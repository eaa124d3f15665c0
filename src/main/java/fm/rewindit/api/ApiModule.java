/*
 * Supplies the HTTP client and base URL that the Retrofit setup in ResourceModule consumes;
 * ClientModule and ConfigModule wrap these two methods.
 */
package fm.rewindit.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class ApiModule {

    OkHttpClient provideOkHttpClient() {
        // The logging interceptor is added before the header interceptor, so it sees each request
        // before the JSON, language and device headers are appended. addHeader appends rather than
        // replaces, so a header a call already sets gets a second value.
        return new OkHttpClient.Builder()
                .addInterceptor(new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .addHeader("Accept-Language", "en-GB")
                        .addHeader("X-Device", "ANDROID")
                        .build()))
                .build();
    }

    String provideBaseUrl() {
        // A system property overrides the default; Retrofit rejects a base URL whose path lacks a
        // trailing slash.
        return System.getProperty("rewindit.backend.url", "https://backend.example/");
    }

}
