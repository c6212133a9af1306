/*
 * Callback through which the home presenter hands the loaded guider details to the screen.
 */
package app.valrelin.a15912.model.contract.home.view;

import app.valrelin.a15912.model.javabean.homepage.GuiderDetailInfoBean;

/**
 * The home workspace as its presenter sees it.
 */
public interface HomeView {
    void onGuiderInfoLoaded(GuiderDetailInfoBean result);
}
