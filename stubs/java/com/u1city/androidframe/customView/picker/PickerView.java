// Stand-in for the maker framework's picker view: a single-choice list of strings.
package com.u1city.androidframe.customView.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Tapping a row picks it and tells the listener; {@link #setSelected(int)} picks quietly. As on a
 * wheel, the shown row is always picked: the first one until another is.
 */
public class PickerView extends ListView {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    private OnSelectListener selectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new RowClick());
    }

    public void setData(List<String> data) {
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, data));
        setItemChecked(0, true);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setSelected(int position) {
        setItemChecked(position, true);
        setSelection(position);
    }

    /** The picked text, or null. */
    String getSelectedText() {
        int position = getCheckedItemPosition();
        return position == INVALID_POSITION ? null : (String) getItemAtPosition(position);
    }

    private class RowClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setItemChecked(position, true);
            if (selectListener != null) {
                selectListener.onSelect((String) getItemAtPosition(position));
            }
        }
    }
}
