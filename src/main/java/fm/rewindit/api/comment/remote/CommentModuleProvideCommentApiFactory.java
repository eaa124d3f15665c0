package fm.rewindit.api.comment.remote;

import f.l;

import fm.rewindit.api.ApiServiceFactory;

@SuppressWarnings("WeakerAccess")
public final class CommentModuleProvideCommentApiFactory implements b.a.b_2<ApiServiceFactory<CommentApi>> {
    private final CommentModule module;
    private final javax.a.a_2<l> retrofit;
    private final javax.a.a_2<f.d_2.a_2> client;

    public CommentModuleProvideCommentApiFactory(CommentModule module, javax.a.a_2<l> retrofit, javax.a.a_2<f.d_2.a_2> client) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // as is and fails later.
        assert module != null;
        this.module = module;
        assert retrofit != null;
        this.retrofit = retrofit;
        assert client != null;
        this.client = client;
    }

    public static b.a.b_2<ApiServiceFactory<CommentApi>> create(
            CommentModule module, javax.a.a_2<l> retrofit, javax.a.a_2<f.d_2.a_2> client) {
        return new CommentModuleProvideCommentApiFactory(module, retrofit, client);
    }

    @Override
    public ApiServiceFactory<CommentApi> a() {
        return provideCommentApi();
    }

    public ApiServiceFactory<CommentApi> provideCommentApi() {
        return b.a.e_2.a(
                module.provideCommentApi(retrofit.a(), client.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
