/*
 * Builds the two swipe actions shown on each group row: a grey rename item and then a red delete
 * item. Because of the order of the addMenuItem calls, rename gets index 0 and delete gets index
 * 1, which are the indices GroupMenuItemListener switches on.
 */
package app.valrelin.a15912.view.customerGroup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.u1city.module.swipemenu.SwipeMenu;
import com.u1city.module.swipemenu.SwipeMenuCreator;
import com.u1city.module.swipemenu.SwipeMenuItem;

class GroupMenuCreator implements SwipeMenuCreator {
    private final CustomerGroupActivity activity;

    GroupMenuCreator(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        //创建"重命名"Item
        SwipeMenuItem openItem = new SwipeMenuItem(
                activity);
        openItem.setBackground(new ColorDrawable(Color.parseColor("#CECECE")));
        // The width is 90 dp, turned into pixels by the activity's dpToPx, so both buttons keep
        // the same size on any screen density.
        openItem.setWidth(activity.dpToPx(90));
        openItem.setTitle("修改名称");
        openItem.setTitleSize(15);
        openItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(openItem);

        //创建"删除"Item
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity);
        deleteItem.setBackground(new ColorDrawable(Color.parseColor("#FF756F")));
        deleteItem.setWidth(activity.dpToPx(90));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(15);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }
}
