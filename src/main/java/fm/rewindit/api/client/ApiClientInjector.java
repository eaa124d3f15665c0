/*
 * Copies one value from each of two providers into an ApiClient's package-private fields.
 * ApiComponentImpl creates it from its loader providers and calls it from inject.
 */
package fm.rewindit.api.client;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.category.service.CategoryLoader;

public final class ApiClientInjector implements MembersInjector<ApiClient> {

    public static MembersInjector<ApiClient> create(Provider<CategoryLoader> authorizerProvider, Provider<CategoryDetailLoader> handlerProvider) {
        return new ApiClientInjector(authorizerProvider, handlerProvider);
    }

    private final Provider<CategoryLoader> authorizerProvider;
    private final Provider<CategoryDetailLoader> handlerProvider;

    public ApiClientInjector(Provider<CategoryLoader> authorizerProvider, Provider<CategoryDetailLoader> handlerProvider) {
        // Asserts run only with -ea; without them a null provider is stored and fails later at
        // get().
        assert authorizerProvider != null;
        this.authorizerProvider = authorizerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public void injectMembers(ApiClient instance) {
        // A null instance fails at once with a clear message, rather than at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection pulls a fresh value from each provider, authorizer first. With the
        // unscoped loader factories in ApiComponentImpl, that means new loader objects each time.
        instance.authorizer = authorizerProvider.get();
        instance.handler = handlerProvider.get();
    }
}
