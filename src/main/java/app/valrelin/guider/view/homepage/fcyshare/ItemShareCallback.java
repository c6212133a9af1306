/*
 * Keeps the owning fragment, for its context and toast, and the content that was shared, so it can
 * act when the share panel reports back. Unlike the chosen-shop listener, it gives the poster
 * generator no extra share info.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import app.valrelin.a15912.view.poster.PosterGenerator;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.ShareResultListener;

class ItemShareCallback implements ShareResultListener {
  final ShareFragment fragment;

  final ShareContent shareHelper;

  ItemShareCallback(ShareFragment fragment, ShareContent shareHelper) {
    this.fragment = fragment;
    this.shareHelper = shareHelper;
  }

  @Override
  public void onResult(int type, Platform platform) {
    // Only types 8 and 3 are handled, and others are ignored. Type 8 builds a poster from this
    // share content with 1.
    if (type == 8) {
      PosterGenerator posterGenerator = new PosterGenerator(fragment.mContext);
      posterGenerator.generatePoster(shareHelper, 1);
    } else if (type == 3) {
      fragment.showToast("链接已复制");
    }
  }
}
