/*
 * Passes the home JSON, with true, to the fragment's handleHomeData while the fragment is still
 * added, and shows a network-error toast on a Volley error.
 */
package app.valrelin.a15912.view.homepage;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.JsonResponseCallback;

import org.json.JSONObject;

/**
 * Hands the home answer, as the server sent it, to the home workspace.
 */
class HomeDataCallback extends JsonResponseCallback {
    final MainFragment fragment;

    HomeDataCallback(MainFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A reply can arrive after the fragment has been removed; this check keeps handleHomeData
        // from running then.
        if (fragment.isAdded()) {
            fragment.handleHomeData(response, true);
        }
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtil.showNetworkError(getContext());
    }
}
