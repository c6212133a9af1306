/*
 * Binds past live tasks to item_live_show_expired rows, writing each task's title and start time
 * into two text views.
 */
package app.valrelin.a15912.view.liveShow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.liveShow.LiveTaskBean;

/**
 * A past live: title and start time.
 */
class ExpiredLiveAdapter extends BaseQuickAdapter<LiveTaskBean, BaseViewHolder> {

    ExpiredLiveAdapter() {
        super(R.layout.item_live_show_expired);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTaskBean item) {
        // Both values go in as given, with no formatting of the start time.
        helper.setText(R.id.tv_live_title, item.getTitle()).setText(R.id.tv_live_time, item.getStartTime());
    }
}
