// Stand-in for the maker framework's flow-layout adapter: turns a list into item views of one layout for a FlowLayout.
package com.u1city.androidframe.view.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A click toggles the item's selected state (onSelected / onUnselected), then calls onItemClick
 * and the click listener; a long click calls onItemLongClick.
 */
public abstract class FlowLayoutAdapter<T, VH extends FlowViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(FlowLayoutAdapter adapter, View view, int position);
    }

    protected Context context;
    private final int layout;
    private final List<T> data = new ArrayList<T>();
    private FlowLayout layoutView;
    private OnItemClickListener clickListener;

    public FlowLayoutAdapter(int layout) {
        this.layout = layout;
    }

    /** Hook: fills one item view. */
    protected abstract void convert(VH holder, T item);

    protected void onSelected(View view, int position) {
    }

    protected void onUnselected(View view, int position) {
    }

    protected void onItemClick(View view, int position) {
    }

    protected void onItemLongClick(View view, int position) {
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /** Redraws the items in the layout. */
    public void notifyDataChanged() {
        if (layoutView != null) {
            layoutView.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                layoutView.addView(createView(i));
            }
        }
    }

    void attach(FlowLayout layoutView) {
        this.layoutView = layoutView;
        this.context = layoutView.getContext();
        notifyDataChanged();
    }

    @SuppressWarnings("unchecked")
    private View createView(int position) {
        View view = LayoutInflater.from(context).inflate(layout, layoutView, false);
        convert((VH) new FlowViewHolder(view), data.get(position));
        view.setOnClickListener(new ItemClick(position));
        view.setOnLongClickListener(new ItemLongClick(position));
        return view;
    }

    private class ItemClick implements View.OnClickListener {
        private final int position;

        ItemClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                onSelected(v, position);
            } else {
                onUnselected(v, position);
            }
            onItemClick(v, position);
            if (clickListener != null) {
                clickListener.onItemClick(FlowLayoutAdapter.this, v, position);
            }
        }
    }

    private class ItemLongClick implements View.OnLongClickListener {
        private final int position;

        ItemLongClick(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            onItemLongClick(v, position);
            return true;
        }
    }
}
