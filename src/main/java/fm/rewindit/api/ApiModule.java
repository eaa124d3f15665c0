package fm.rewindit.api;

import d.x;

import java.util.concurrent.TimeUnit;

public class ApiModule {

    /**
     * Builds a new client on every call. It applies three 10-second limits and adds the same four
     * headers to each request.
     */
    x provideOkHttpClient() {
        return new x.a_2()
                .a(new d.b.a_2().a(d.b.a_2.a_3.BODY))
                .a(10, TimeUnit.SECONDS)
                .b(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .a(chain -> chain.a(chain.a().e()
                        .b("Content-Type", "application/json")
                        .b("Accept", "application/json")
                        .b("Accept-Language", "en-GB")
                        .b("X-Device", "ANDROID")
                        .a()))
                .a();
    }

    /**
     * All API paths resolve against this base URL.
     */
    String provideBaseUrl() {
        return "https://backend.example/";
    }

}
