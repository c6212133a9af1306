// Stand-in for the maker framework's runtime permission request: asks for what is not yet granted and reports each group.
package com.u1city.androidframe.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.u1city.androidframe.common.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests runtime permissions in groups. A group is granted when all its permissions are:
 * then the listener gets onGranted(first permission of the group), else onDenied(the first one
 * refused). Missing permissions are asked for through a headless fragment, so the activity needs
 * no result forwarding.
 */
public class PermissionHelper {
    private final Activity activity;
    private final PermissionCallback listener;

    PermissionHelper(Activity activity, PermissionCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void request(String[]... groups) {
        List<String> missing = new ArrayList<String>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            report(groups);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.helper = this;
        fragment.groups = groups;
        fragment.missing = missing.toArray(new String[missing.size()]);
        activity.getFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    /** Tells the user that a permission was refused. */
    public static void showDeniedTip(Activity activity, String permission) {
        ToastUtil.show(activity, "权限请求失败");
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    void report(String[][] groups) {
        if (listener == null) {
            return;
        }
        for (String[] group : groups) {
            String refused = null;
            for (String permission : group) {
                if (refused == null && !isGranted(permission)) {
                    refused = permission;
                }
            }
            if (refused != null) {
                listener.onDenied(refused);
            } else if (group.length > 0) {
                listener.onGranted(group[0]);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private PermissionCallback listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setListener(PermissionCallback listener) {
            this.listener = listener;
            return this;
        }

        public PermissionHelper build() {
            return new PermissionHelper(activity, listener);
        }
    }

    /** Asks the system for the missing permissions and reports when it answers. */
    public static class RequestFragment extends Fragment {
        PermissionHelper helper;
        String[][] groups;
        String[] missing;

        @Override
        public void onStart() {
            super.onStart();
            if (missing != null) {
                requestPermissions(missing, 1);
                missing = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (helper != null) {
                helper.report(groups);
            }
        }
    }
}
