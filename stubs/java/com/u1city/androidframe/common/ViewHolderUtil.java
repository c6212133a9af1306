// Stand-in for the maker framework's view-holder lookup: finds a child of a list row once and keeps it on the row.
package com.u1city.androidframe.common;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolderUtil {

    private ViewHolderUtil() {
    }

    /** The child with the id; the row's tag caches the children found before. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View row, int id) {
        SparseArray<View> holder = (SparseArray<View>) row.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            row.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = row.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
