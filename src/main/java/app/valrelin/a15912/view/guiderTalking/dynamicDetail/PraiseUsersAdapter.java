/*
 * Wraps a list of praise records passed in at construction and shows each one as a plain TextView
 * with the praising user's name. A recycled TextView is reused when the list offers one.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailPraiseBean;

import com.u1city.module.base.BaseListAdapter;

import java.util.List;

/**
 * The names of the users who praised a dynamic.
 */
class PraiseUsersAdapter extends BaseListAdapter<DynamicDetailPraiseBean> {

    PraiseUsersAdapter(Context context, List<DynamicDetailPraiseBean> users) {
        super(context);
        setData(users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because getView never returns any view other than a TextView.
        TextView name = convertView == null ? new TextView(getContext()) : (TextView) convertView;
        name.setText(getItem(position).getPraiseName());
        return name;
    }
}
