/*
 * Contract for the share list screen: SharePresenter and its callbacks push list pages, single
 * guider items and error text through View2.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;
import app.valrelin.a15912.model.javabean.store.GuiderItemBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface ShareContract {
    interface View2 extends MvpView {

        /**
         * 展示分享的商品列表
         *
         * @param shareInfo 分享列表的数据
         * @param isRefresh true代表下拉刷新,false代表上拉加载更多
         */
        void showShareList(ShareInfoListBean shareInfo, boolean isRefresh);

        /**
         * Receives the item parsed by GuiderInfoCallback after a share-button tap.
         */
        void showGuiderItem(GuiderItemBean guiderItem);

        /**
         * Receives failure text, such as the message of a failed list load.
         */
        void showMessage(String message);
    }
}
