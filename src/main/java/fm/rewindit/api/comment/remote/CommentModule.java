/*
 * Supplies the CommentApi service by handing Retrofit and a converter factory to
 * ApiServiceFactory.create.
 */
package fm.rewindit.api.comment.remote;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiServiceFactory;

public class CommentModule {
    ApiServiceFactory<CommentApi> provideCommentApi(Retrofit retrofit, retrofit2.Converter.Factory client) {
        return ApiServiceFactory.create(CommentApi.class, retrofit, client);
    }
}
