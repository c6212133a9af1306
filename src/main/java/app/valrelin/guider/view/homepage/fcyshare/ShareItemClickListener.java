/*
 * Opens the detail page for a tapped share list row, using the row's local item id, false and 4.
 * The row is read straight from the adapter's data list at the clicked position.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ShareFragment fragment;

  ShareItemClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    CustomerDetailNavigator.openItemDetail(fragment.mContext, ((ShareInfoListBean.RecommendItemListBean) fragment.shareAdapter.getData().get(position)).getLocalItemId(),false,4);
  }
}
