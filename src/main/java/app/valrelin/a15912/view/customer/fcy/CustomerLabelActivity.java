/*
 * Fetches the guider's labels and shows each as a radio button in labelGroup, which the view
 * binder fills in. initData starts the request, and LabelListCallback adds one button per entry of
 * "tagList". Each button takes the label id as its own id, so the checked id is the label id
 * itself. onViewClicked then returns that id to the caller.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import org.json.JSONArray;
import org.json.JSONObject;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseActivity;

/**
 * Picks one of the guider's customer labels; the customer manager then lists the customers
 * carrying it. The result holds the label's id as "marketId".
 */
public class CustomerLabelActivity extends BaseActivity {
    /**
     * Bound by the view binder; null before binding and after unbind.
     */
    RadioGroup labelGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_label;
    }

    @Override
    protected void initData() {
        ApiClient.getInstance().getCustomerLabels(new LabelListCallback(this));
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.label_confirm_iv) {
            // -1 is RadioGroup's value for nothing checked; confirm then does nothing and the
            // screen stays open.
            if (labelGroup.getCheckedRadioButtonId() == -1) {
                return;
            }
            // The checked button id is the label's shopTagId, set in LabelListCallback; example:
            // tag 7 checked gives "marketId" 7.
            setResult(RESULT_OK, new Intent().putExtra("marketId", labelGroup.getCheckedRadioButtonId()));
        }
        // Back, and confirm with a choice, both close the screen; back leaves the result unset, so
        // the caller sees a cancel.
        finish();
    }

    /** Puts one choice per label, the label's id as the choice's id. */
    static class LabelListCallback extends HttpCallback {
        private final CustomerLabelActivity activity;

        LabelListCallback(CustomerLabelActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            // A missing "tagList", "shopTagId" or "tagName" makes getJSONArray, getInt or
            // getString throw a JSONException out of onSuccess.
            JSONArray labels = result.getJsonObject().getJSONArray("tagList");
            for (int i = 0; i < labels.length(); i++) {
                JSONObject label = labels.getJSONObject(i);
                RadioButton button = new RadioButton(activity);
                button.setId(label.getInt("shopTagId"));
                button.setText(label.getString("tagName"));
                activity.labelGroup.addView(button);
            }
        }
    }
}
