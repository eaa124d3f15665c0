/*
 * Factory that obtains the CommentApi ApiServiceFactory by pulling a Retrofit and a converter
 * factory from their providers and passing them to CommentModule.provideCommentApi. It keeps no
 * result, so each get() call asks both providers again and makes a new module call.
 */
package fm.rewindit.api.comment.remote;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiServiceFactory;

@SuppressWarnings("WeakerAccess")
public final class CommentModuleProvideCommentApiFactory implements dagger.internal.Factory<ApiServiceFactory<CommentApi>> {
    private final CommentModule module;
    private final javax.inject.Provider<Retrofit> retrofit;
    private final javax.inject.Provider<retrofit2.Converter.Factory> client;

    /**
     * These asserts only apply with assertions enabled; a null argument otherwise fails on the
     * first get().
     */
    public CommentModuleProvideCommentApiFactory(CommentModule module, javax.inject.Provider<Retrofit> retrofit, javax.inject.Provider<retrofit2.Converter.Factory> client) {
        assert module != null;
        this.module = module;
        assert retrofit != null;
        this.retrofit = retrofit;
        assert client != null;
        this.client = client;
    }

    public static dagger.internal.Factory<ApiServiceFactory<CommentApi>> create(
            CommentModule module, javax.inject.Provider<Retrofit> retrofit, javax.inject.Provider<retrofit2.Converter.Factory> client) {
        return new CommentModuleProvideCommentApiFactory(module, retrofit, client);
    }

    @Override
    public ApiServiceFactory<CommentApi> get() {
        return provideCommentApi();
    }

    public ApiServiceFactory<CommentApi> provideCommentApi() {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being returned.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideCommentApi(retrofit.get(), client.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
