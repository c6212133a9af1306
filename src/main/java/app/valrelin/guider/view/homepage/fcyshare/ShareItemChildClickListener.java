/*
 * Handles child clicks inside share list rows. The only one acted on is the share button.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ShareFragment fragment;

  ShareItemChildClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.share_button_tv:
        // The tapped item is kept on the fragment as recommendItem, and the request is sent only
        // when getItem returns an item for that position.
        fragment.recommendItem = (ShareInfoListBean.RecommendItemListBean) fragment.shareAdapter.getItem(position);
        if (fragment.recommendItem != null) {
          ((SharePresenter)fragment.getPresenter()).requestShareLink(fragment.recommendItem.getLocalItemId(),4);
        }
        break;
      default:
        break;
    }
  }
}
