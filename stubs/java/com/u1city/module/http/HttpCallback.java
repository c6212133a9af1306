// Stand-in for the maker framework's HTTP callback: wraps each server answer in an HttpResult and hands it to the hooks.
package com.u1city.module.http;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.u1city.androidframe.common.toast.ToastUtil;

import org.json.JSONObject;

/**
 * Code "000" goes to onSuccess, any other Code to onFailure (a toast of Message by default), a
 * transport failure or an exception thrown by onSuccess to onError.
 */
public abstract class HttpCallback implements Response.Listener<String>, Response.ErrorListener {
    private final Context context;

    public HttpCallback(Context context) {
        this(context, false);
    }

    public HttpCallback(Context context, boolean showLoading) {
        this(context, showLoading, true);
    }

    /** Loading is shown by the presenters and lifecycle transformers, which run on the main thread. */
    public HttpCallback(Context context, boolean showLoading, boolean cancelable) {
        this.context = context;
    }

    public HttpCallback(Fragment fragment) {
        this(fragment.getActivity());
    }

    public Context getContext() {
        return context;
    }

    public abstract void onSuccess(HttpResult result) throws Exception;

    public void onError(int statusCode) {
    }

    public void onFailure(HttpResult result) {
        ToastUtil.show(context, result.getMessage());
    }

    @Override
    public void onResponse(String body) {
        HttpResult result;
        try {
            result = new HttpResult(new JSONObject(body));
        } catch (Exception e) {
            onError(-1);
            return;
        }
        if (!result.isSuccess()) {
            onFailure(result);
            return;
        }
        try {
            onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
            onError(-1);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onError(error.networkResponse == null ? 0 : error.networkResponse.statusCode);
    }
}
