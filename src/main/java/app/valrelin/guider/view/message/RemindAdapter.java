/*
 * Inflates item_message for each reminder and fills its two text views with the reminder's content
 * and time strings. MessageRemindActivity owns the data list and filters it before this adapter
 * shows it.
 */
package app.valrelin.guider.view.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.valrelin.a15912.R;
import app.valrelin.guider.model.javabean.message.GuiderMessageRemindBean;

/** Rows of reminders: text and time. */
class RemindAdapter extends BaseQuickAdapter<GuiderMessageRemindBean, BaseViewHolder> {

    RemindAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderMessageRemindBean item) {
        helper.setText(R.id.message_content_tv, item.getContent()).setText(R.id.message_time_tv, item.getTime());
    }
}
