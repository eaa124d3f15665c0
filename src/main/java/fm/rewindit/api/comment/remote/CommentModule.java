package fm.rewindit.api.comment.remote;

import f.l;

import fm.rewindit.api.ApiServiceFactory;

public class CommentModule {
    /**
     * Builds the CommentApi service factory from the two values that
     * CommentModuleProvideCommentApiFactory passes in.
     */
    ApiServiceFactory<CommentApi> provideCommentApi(l retrofit, f.d_2.a_2 client) {
        return ApiServiceFactory.create(CommentApi.class, retrofit, client);
    }
}
