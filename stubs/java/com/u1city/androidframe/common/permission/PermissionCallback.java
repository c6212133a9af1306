// Stand-in for the maker framework's permission result callback.
package com.u1city.androidframe.common.permission;

/**
 * Told whether a requested permission (group) was granted.
 */
public interface PermissionCallback {

    void onGranted(String permission);

    void onDenied(String permission);
}
