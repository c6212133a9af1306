/*
 * Second step of a tag-based mass message. It receives the server's customers for the tags and
 * joins their ids with CustomerNameListActivity.joinCustomerIds. It then hands the ids, with the
 * saved text, back to SendToAllActivity.send, which makes the actual message request.
 */
package app.valrelin.a15912.view.customerGroup;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/** Sends the message to the customers found with the tags. */
class RecipientsCallback extends HttpCallback {
    private final SendToAllActivity activity;
    private final String content;

    RecipientsCallback(SendToAllActivity activity, String content) {
        super(activity);
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        activity.send(content, CustomerNameListActivity.joinCustomerIds(
                JsonHelper.getInstance().fromJsonList(result.getString("customerList"), CustomerBean.class)));
    }

    @Override
    public void onError(int statusCode) {
        // Only the customer lookup has failed here, so no message has gone out yet.
        activity.showToast("发送失败");
    }
}
