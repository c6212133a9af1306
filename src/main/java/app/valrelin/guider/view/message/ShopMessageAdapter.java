/*
 * Uses the same item_message row layout as the reminder adapter and fills content and time from
 * each GuiderMessageBean. SystemMsgActivity replaces or appends its data page by page and reads
 * items back by position to open their details.
 */
package app.valrelin.guider.view.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.valrelin.a15912.R;
import app.valrelin.guider.model.javabean.message.GuiderMessageBean;

/** Rows of messages between the guider and the shop: text and time. */
class ShopMessageAdapter extends BaseQuickAdapter<GuiderMessageBean, BaseViewHolder> {

    ShopMessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderMessageBean item) {
        helper.setText(R.id.message_content_tv, item.getContent()).setText(R.id.message_time_tv, item.getTime());
    }
}
