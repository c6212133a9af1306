// Stand-in for the maker framework's MVP presenter marker interface.
package com.u1city.androidframe.framework.mvp.base;

/**
 * Marker of the presenters that screens create.
 */
public interface MvpPresenter {
}
