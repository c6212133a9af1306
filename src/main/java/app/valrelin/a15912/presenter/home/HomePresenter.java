/*
 * start sends the guider-detail request with a GuiderDetailCallback. That callback's onSuccess
 * parses the data into a GuiderDetailInfoBean and hands it to the view. Storing the type in
 * AppConfig is a separate step, which the caller takes through setGuiderInfo; the presenter itself
 * never calls it.
 */
package app.valrelin.a15912.presenter.home;

import android.app.Activity;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.contract.home.view.HomeView;
import app.valrelin.a15912.model.javabean.homepage.GuiderDetailInfoBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/**
 * Loads the signed-in guider's details for the home workspace.
 */
public class HomePresenter {
    private final Activity activity;
    private final HomeView view;

    public HomePresenter(Activity activity, HomeView view) {
        this.activity = activity;
        this.view = view;
    }

    public void start() {
        ApiClient.getInstance().getGuiderDetailInfo(new GuiderDetailCallback(activity, view));
    }

    /** Keeps the guider type the server gave for the rest of the app. */
    public void setGuiderInfo(GuiderDetailInfoBean info) {
        // info must not be null; only the type is copied.
        AppConfig.GuiderInfo.setGuiderType(info.getGuiderType());
    }

    /** Hands the guider's details to the view. */
    static class GuiderDetailCallback extends HttpCallback {
        /**
         * The class is static, so it holds no reference to the presenter; it keeps only the view
         * it reports to.
         */
        private final HomeView view;

        GuiderDetailCallback(Activity activity, HomeView view) {
            // The activity goes only to HttpCallback's constructor.
            super(activity);
            this.view = view;
        }

        @Override
        public void onSuccess(HttpResult result) {
            // No failure method is overridden here, so failures get whatever HttpCallback does by
            // default.
            view.onGuiderInfoLoaded(JsonHelper.getInstance().fromJson(result.getData(), GuiderDetailInfoBean.class));
        }
    }
}
