/*
 * Holds a category loader and a category detail loader, both set by a component that the
 * constructor builds and runs. After construction the getters return those injected instances.
 */
package fm.rewindit.api.client;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.category.service.CategoryLoader;

public class ApiClient {

    /**
     * Package-private so that ApiClientInjector, in the same package, can assign it directly.
     */
    CategoryLoader authorizer;
    CategoryDetailLoader handler;

    public ApiClient(AppKey transport, AppSecret endpoint) {
        ApiComponentImpl.builder()
                .transport(transport)
                .endpoint(endpoint)
                .build()
                .inject(this);
    }

    public CategoryLoader getAuthorizer() {
        return authorizer;
    }

    public CategoryDetailLoader getHandler() {
        return handler;
    }
}
