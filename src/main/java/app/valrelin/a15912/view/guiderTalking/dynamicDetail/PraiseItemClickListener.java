/*
 * Opens the customer detail page for a user tapped in the praise list of DynamicDetailActivity.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15912.util.CustomerDetailNavigator;
import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailPraiseBean;

class PraiseItemClickListener implements AdapterView.OnItemClickListener {
    final DynamicDetailActivity activity;

    PraiseItemClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes dynamicDetail's praise list directly, so the list on screen must match
        // it in order and length. The praise id is narrowed to int before navigation.
        DynamicDetailPraiseBean bean = activity.dynamicDetail.getPraiseList().get(position);
        if (bean != null) {
            CustomerDetailNavigator.startCustomerDetail(activity.context, (int)bean.getPraiseId(), bean.getPraiseName());
        }
    }
}
