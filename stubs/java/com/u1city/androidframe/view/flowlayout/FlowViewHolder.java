// Stand-in for the maker framework's flow-layout item holder: finds views of one item.
package com.u1city.androidframe.view.flowlayout;

import android.util.SparseArray;
import android.view.View;

public class FlowViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<View>();

    public FlowViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
