// Stand-in for the maker framework's swipe-menu list: rows slide left to reveal action buttons.
package com.u1city.module.swipemenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.u1city.androidframe.customView.SwipeMenuLayout;

/**
 * Once a menu creator is set, each row from the adapter is put in a {@link SwipeMenuLayout}
 * followed by the buttons of its menu; a button click reports (adapter position, menu, index).
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(menuCreator == null || adapter == null ? adapter : new MenuAdapter(adapter));
    }

    /** Wraps each row of the given adapter with its menu buttons. */
    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            inner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout row = convertView instanceof SwipeMenuLayout
                    ? (SwipeMenuLayout) convertView : new SwipeMenuLayout(getContext());
            View oldContent = row.getChildCount() > 0 ? row.getChildAt(0) : null;
            row.removeAllViews();
            row.scrollTo(0, 0);
            row.addView(inner.getView(position, oldContent, parent));
            SwipeMenu menu = new SwipeMenu(getContext());
            menuCreator.create(menu);
            for (int i = 0; i < menu.items.size(); i++) {
                SwipeMenuItem item = menu.items.get(i);
                TextView button = new TextView(getContext());
                button.setText(item.title);
                button.setGravity(Gravity.CENTER);
                button.setTextColor(item.titleColor);
                if (item.titleSize > 0) {
                    button.setTextSize(item.titleSize);
                }
                button.setBackgroundDrawable(item.background);
                button.setOnClickListener(new MenuButtonClick(row, position, menu, i));
                row.addView(button, new ViewGroup.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return row;
        }
    }

    private class MenuButtonClick implements View.OnClickListener {
        private final SwipeMenuLayout row;
        private final int position;
        private final SwipeMenu menu;
        private final int index;

        MenuButtonClick(SwipeMenuLayout row, int position, SwipeMenu menu, int index) {
            this.row = row;
            this.position = position;
            this.menu = menu;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            row.scrollTo(0, 0);
            if (menuItemClickListener != null) {
                menuItemClickListener.onMenuItemClick(position, menu, index);
            }
        }
    }
}
