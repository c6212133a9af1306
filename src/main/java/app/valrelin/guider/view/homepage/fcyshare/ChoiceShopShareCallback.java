/*
 * Reacts to the result of sharing a chosen shop. Result type 8 turns the shared content into a
 * poster, type 3 shows the link-copied toast on the owning fragment, and any other type does
 * nothing.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import app.valrelin.a15912.view.poster.PosterGenerator;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.ShareResultListener;

class ChoiceShopShareCallback implements ShareResultListener {
  final ShareFragment fragment;

  final ShareContent shareHelper;

  ChoiceShopShareCallback(ShareFragment fragment, ShareContent shareHelper) {
    this.fragment = fragment;
    this.shareHelper = shareHelper;
  }

  @Override
  public void onResult(int type, Platform platform) {
    // fragment.shareInfo is read at tap time, not when this callback was built. It is handed over
    // before the poster is generated with 5.
    if (type == 8) {
      // A new generator is built for every result, on the fragment's context.
      PosterGenerator posterGenerator = new PosterGenerator(fragment.mContext);
      posterGenerator.setShareInfo(fragment.shareInfo);
      posterGenerator.generatePoster(shareHelper, 5);
    } else if (type == 3) {
      fragment.showToast("链接已复制");
    }
  }
}
