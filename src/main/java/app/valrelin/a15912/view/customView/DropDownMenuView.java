/*
 * Wraps a ListPopupWindow around a fixed string array. show(View) anchors it before opening, and a
 * click dismisses the popup first, then reports the chosen text and index.
 */
package app.valrelin.a15912.view.customView;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

/** A list of choices that drops down under a view; picking one tells the listener and closes. */
public class DropDownMenuView extends ListPopupWindow implements AdapterView.OnItemClickListener {
    private final String[] items;
    private final OnItemSelectListener listener;

    public DropDownMenuView(Context context, String[] items, OnItemSelectListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        // The adapter and the items field share one array, so items[position] is the text of the
        // clicked row.
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
        setOnItemClickListener(this);
        // Modal, so it takes the touch input while it is shown.
        setModal(true);
    }

    public void show(View anchor) {
        // The anchor must be set before show, since the list is placed under it.
        setAnchorView(anchor);
        show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        listener.onItemSelect(items[position], position);
    }

    public interface OnItemSelectListener {
        void onItemSelect(String item, int position);
    }
}
