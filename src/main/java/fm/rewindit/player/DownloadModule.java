package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.category.CategoryClient;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.category.service.CategoryLoader;

public class DownloadModule {
  /**
   * Builds a new CategoryClient per call. downloadState and downloader only read parts of the
   * client passed in.
   */
  CategoryClient newDownload(AppKey appKey, AppSecret appSecret) {
    return new CategoryClient(appKey, appSecret);
  }

  CategoryLoader downloadState(CategoryClient download) {
    return download.getAuthorizer();
  }

  CategoryDetailLoader downloader(CategoryClient download) {
    return download.getHandler();
  }
}
