/*
 * Handles a click on a blacklist entry by adding the entry's customer id to the adapter's
 * selectedPositions and passing the bean to selectItem.
 */
package app.valrelin.comment.view;

import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.comment.BlackListCustomerBean;

class BlackListItemClickListener implements View.OnClickListener {
    final CommentBlackListAdapter adapter;

    BlackListItemClickListener(CommentBlackListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag(R.id.tag_position);
        // Only indexes 0 to size-1 are entries, so clicks on the add and edit cells after them are
        // ignored here.
        if (position <= adapter.getData().size() - 1) {
            BlackListCustomerBean bean = (BlackListCustomerBean) adapter.getData().get(position);
            adapter.selectedPositions.add(bean.getCustomerId());
            adapter.selectItem(bean);
        }
    }
}
