/*
 * Asks for one guider item on the presenter's behalf and passes the parsed item to the presenter's
 * view, which must implement ShareContract.View2. A failed call shows the server's message as a
 * toast.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.content.Context;

import app.valrelin.a15912.model.javabean.store.GuiderItemBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class GuiderInfoCallback extends HttpCallback {
    final SharePresenter presenter;

    /**
     * The two flags go unchanged to HttpCallback, which uses them for its own progress handling.
     */
    GuiderInfoCallback(SharePresenter presenter, Context context, boolean progressMsg, boolean isShow) {
        super(context, progressMsg, isShow);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        // A null result or empty data does nothing, so the view is never called with a null item.
        if (result != null && !StringUtils.isEmpty(result.getData())) {
            GuiderItemBean guiderItem = JsonHelper.getInstance().fromJson(result.getData(), GuiderItemBean.class);
            ((ShareContract.View2) presenter.getView()).showGuiderItem(guiderItem);
        }
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onFailure(HttpResult result) {
        // The base handling runs first, then the server message is shown as a toast using the
        // presenter's context.
        super.onFailure(result);
        ToastUtil.show(presenter.context,result.getMessage());
    }
}
