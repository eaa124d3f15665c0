package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.client.ApiClient;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.category.service.CategoryLoader;

public class DownloadModule {
  /**
   * Builds a new ApiClient per call. downloadState and downloader only read parts of the
   * client passed in.
   */
  ApiClient newDownload(AppKey appKey, AppSecret appSecret) {
    return new ApiClient(appKey, appSecret);
  }

  CategoryLoader downloadState(ApiClient download) {
    return download.getAuthorizer();
  }

  CategoryDetailLoader downloader(ApiClient download) {
    return download.getHandler();
  }
}
