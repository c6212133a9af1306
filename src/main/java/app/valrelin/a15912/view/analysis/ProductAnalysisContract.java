/*
 * Declares the view side of the product analysis screen: a result shown together with its prompt
 * flag, or an error message.
 */
package app.valrelin.a15912.view.analysis;

import app.valrelin.a15912.model.javabean.analysis.ProductAnalysisListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public class ProductAnalysisContract {

    interface ProductAnalysisView extends MvpView {

        void showAnalysis(boolean prompt, ProductAnalysisListBean analysis);

        void showError(String message);
    }

}
