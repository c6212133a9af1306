/*
 * Routes a tapped swipe action on a group row to the activity: index 0 opens the rename dialog and
 * index 1 opens the delete dialog for the group at that position.
 */
package app.valrelin.a15912.view.customerGroup;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

import com.u1city.module.swipemenu.SwipeMenu;
import com.u1city.module.swipemenu.SwipeMenuListView;

class GroupMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
    private final CustomerGroupActivity activity;

    GroupMenuItemListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // 对应的菜单条目被点击
        CustomerGroupBean bean = activity.groupList.get(position);
        // Any other index does nothing.
        switch (index) {
            case 0:// 修改名称
                activity.showModifyDialog(bean);
                break;

            case 1:// 删除
                activity.showDeleteDialog(bean);
                break;
        }
        return false;
    }
}
