// Stand-in for the maker framework's list adapter: holds a list of models and draws rows itself or through an ItemViewProvider.
package com.u1city.module.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {

    /** Draws one row. */
    public interface ItemViewProvider {
        View getView(int position, View convertView, ViewGroup parent);
    }

    protected LayoutInflater inflater;
    private Context context;
    private List<T> data = new ArrayList<T>();
    private ItemViewProvider viewCreator;

    public BaseListAdapter() {
    }

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setViewCreator(ItemViewProvider viewCreator) {
        this.viewCreator = viewCreator;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /** The model at the position, or null outside the list. */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Hook: by default the row comes from the view creator. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return viewCreator.getView(position, convertView, parent);
    }
}
