// Stand-in for the maker framework's MVP view interface: what every screen that a presenter drives offers.
package com.u1city.androidframe.framework.mvp.base;

/**
 * A screen that a presenter drives.
 */
public interface MvpView {

    void showToast(String message);
}
