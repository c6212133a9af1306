/*
 * Handles clicks on the two cells that follow the blacklist entries in CommentBlackListAdapter:
 * the add cell opens BlackListCustomerAddActivity, and the edit cell turns on the adapter's edit
 * mode.
 */
package app.valrelin.comment.view;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15912.R;

import com.u1city.module.base.BaseActivity;

class BlackListFooterClickListener implements View.OnClickListener {
    final CommentBlackListAdapter adapter;

    BlackListFooterClickListener(CommentBlackListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag(R.id.tag_position);
        // Positions come from the R.id.tag_position tag: with 3 entries, 3 is the add cell and 4
        // is the edit cell, which counts only when the list is non-empty; in edit mode neither
        // cell reacts.
        if (!adapter.editMode && position == adapter.getData().size() + 1 && adapter.getData().size() != 0) {
            //点击了编辑按钮
            adapter.setEditMode(true);
        } else if (!adapter.editMode && position == adapter.getData().size()) {
            //添加图标的点击事件
            Intent intent = new Intent(adapter.getContext(), BlackListCustomerAddActivity.class);
            ((BaseActivity) adapter.getContext()).startActivity(intent, false);
        }
    }
}
