// Stand-in for the maker framework's toast helper: short and long toasts and the usual error notices.
package com.u1city.androidframe.common.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Tells that a request failed. */
    public static void showError(Context context) {
        show(context, "操作失败，请稍候再试！");
    }

    /** Tells that there is no network. */
    public static void showNetworkError(Context context) {
        show(context, "网络连接不可用");
    }
}
