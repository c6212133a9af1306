/*
 * Listens for the result of sharing a shop. It holds the fragment for its context and toast, and
 * the shared content for the poster, so a later result can be handled without the share panel.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import app.valrelin.a15912.view.poster.PosterGenerator;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.ShareResultListener;

class ShopShareCallback implements ShareResultListener {
  final ShareFragment fragment;

  final ShareContent shareHelper;

  ShopShareCallback(ShareFragment fragment, ShareContent shareHelper) {
    this.fragment = fragment;
    this.shareHelper = shareHelper;
  }

  @Override
  public void onResult(int type, Platform platform) {
    // Only result types 8 and 3 are handled, and any other type is ignored. Type 8 builds a poster
    // from the same content with 3.
    if (type == 8) {
      PosterGenerator posterGenerator = new PosterGenerator(fragment.mContext);
      posterGenerator.generatePoster(shareHelper, 3);
    } else if (type == 3) {
      fragment.showToast("链接已复制");
    }
  }
}
