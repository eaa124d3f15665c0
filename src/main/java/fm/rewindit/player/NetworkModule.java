package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentPoster;
import fm.rewindit.api.injection.ServiceHost;

/**
 * Comment (chat) module. Not fm.rewindit.api.NetworkModule (Room database).
 */
public class NetworkModule {
  /**
   * Builds a new ServiceHost per call. The other methods only read parts of the ServiceHost
   * passed in.
   */
  ServiceHost serviceHost(AppKey appKey, AppSecret appSecret) {
    return new ServiceHost(appKey, appSecret);
  }

  CommentFetcher commentFetcher(ServiceHost host) {
    return host.getLoader();
  }

  CommentPoster commentPoster(ServiceHost host) {
    return host.getFactory();
  }
}
