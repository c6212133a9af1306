/*
 * Handles the response to the cancelled-follower list request for CancelFocusFragment. It parses
 * the JSON into a CancelFocusListBean, shows or hides the fragment's tip banner by the count, and
 * hands the list on to the fragment. The refresh flag is fixed when the request is issued, so the
 * fragment can tell a reload from a later page.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;
import android.view.View;

import app.valrelin.a15912.model.entity.CancelFocusListBean;

import com.android.volley.VolleyError;
import com.u1city.module.common.LogUtil;
import com.u1city.module.http.JsonResponseCallback;

import org.json.JSONObject;

class CancelFocusCountCallback extends JsonResponseCallback {
    final CancelFocusFragment parent;
    final boolean refresh;

    CancelFocusCountCallback(CancelFocusFragment parent, Context context, boolean refresh) {
        super(context);
        this.parent = parent;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        LogUtil.e("CancleFocusFragment", "getCustomerListByWechatPulic:" + jSONObject.toString());
        CancelFocusListBean cancelFocusListBean = new CancelFocusListBean(jSONObject);
        // With a count of 0 the banner is hidden, but setCancelFocusList is still called below
        // with that count.
        if (cancelFocusListBean.getCount() > 0) {
            parent.tipView.setVisibility(View.VISIBLE);
            parent.tipText.setText(String.format("已有%d人取消关注公众账号", new Object[]{Integer.valueOf(cancelFocusListBean.getCount())}));
        } else {
            parent.tipView.setVisibility(View.GONE);
        }
        parent.setCancelFocusList(cancelFocusListBean.getList(), cancelFocusListBean.getCount(), refresh);
    }

    @Override
    public void onError(VolleyError volleyError) {

    }
}
