/*
 * Retrofit interface for the comment endpoints: a paged GET whose skip and limit become query
 * parameters, and a POST that sends a CommentBody as the JSON body with the token in the X-Token
 * header. Each method returns a Single, so the request runs once per subscription.
 */
package fm.rewindit.api.comment.remote;

import io.reactivex.Single;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.api.comment.model.CommentBody;
import fm.rewindit.api.comment.model.CommentsResponse;

interface CommentApi {
    @retrofit2.http.GET(value = "/comment/podcast/{podcastId}/")
    Single<CommentsResponse> listComments(@Path(value = "podcastId") String podcastId,
                                     @Query(value = "skip") long skip,
                                     @Query(value = "limit") int limit);

    @POST(value = "/comment/podcast/{podcastId}")
    Single<Comment> createComment(@retrofit2.http.Body CommentBody comment,
                             @Path(value = "podcastId") String podcastId,
                             @Header(value = "X-Token") String token);
}
