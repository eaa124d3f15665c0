package fm.rewindit.api.comment.remote;

import c.a.m;

import f.b.i;
import f.b.o;
import f.b.s;
import f.b.t;

import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.api.comment.model.CommentBody;
import fm.rewindit.api.comment.model.CommentsResponse;

/**
 * Service interface for podcast comments; CommentFetcher calls listComments and CommentPoster
 * calls createComment.
 */
interface CommentApi {
    @f.b.f_2(a = "/comment/podcast/{podcastId}/")
    m<CommentsResponse> listComments(@s(a = "podcastId") String podcastId,
                                     @t(a = "skip") double skip,
                                     @t(a = "limit") int limit);

    /**
     * Posts one CommentBody for podcastId, with the caller's token sent under the X-Token name.
     */
    @o(a = "/comment/podcast/{podcastId}")
    m<Comment> createComment(@f.b.a_2 CommentBody comment,
                             @s(a = "podcastId") String podcastId,
                             @i(a = "X-Token") String token);
}
