/*
 * List adapter for the dynamics tab that is also the list's click and scroll listener.
 * GuiderTalkingActivity feeds it pages through updateItems. setHeaderView installs it under the
 * shared profile header whenever its tab is shown. When the user reaches the bottom it reports its
 * row count to the activity, which decides whether to fetch another page.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingDynamicBean.DynamicInfoBean;
import app.valrelin.a15912.view.guiderTalking.dynamicDetail.DynamicDetailActivity;

import com.u1city.module.base.BaseListAdapter;

import java.util.List;

/**
 * Shows the guider's dynamics under the station header; a tap opens the dynamic.
 */
public class GuiderDynamicHelper extends BaseListAdapter<Object> implements AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {
    final GuiderTalkingActivity activity;
    final ListView listView;

    public GuiderDynamicHelper(GuiderTalkingActivity activity, ListView listView) {
        super(activity);
        this.activity = activity;
        this.listView = listView;
    }

    /** Puts the header on top of the list and this tab's rows below it. */
    public void setHeaderView(View header) {
        // The header is added only once. Both this helper and the album helper inherit this method
        // for the same ListView, so each call would otherwise add it again.
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(header);
        }
        // The header is added before setAdapter, the order older ListView versions require.
        listView.setAdapter(this);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
    }

    /** nClear 1 replaces the rows, otherwise they are added; needRefresh redraws the list. */
    @SuppressWarnings("unchecked")
    public void updateItems(List items, boolean needRefresh, int nClear) {
        // For example, page 1 comes with nClear 1 and replaces the old rows, while page 2 comes
        // with 0 and is appended.
        if (nClear == 1) {
            getData().clear();
        }
        getData().addAll(items);
        if (needRefresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynamicInfoBean dynamic = (DynamicInfoBean) getItem(position);
        TextView row = convertView == null ? new TextView(activity) : (TextView) convertView;
        row.setPadding(30, 30, 30, 30);
        row.setText(dynamic.dynamicTitle + "  (" + dynamic.commentTotal + ")");
        return row;
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int count) {
        // first + visible >= count means the last row, header included, is on screen, and the
        // getCount check keeps an empty list from asking. This fires on every scroll callback at
        // the bottom, so only the activity's flags prevent repeated loads.
        if (getCount() > 0 && first + visible >= count) {
            activity.onLastRowShown(getCount());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position includes the header, so the list's getItemAtPosition is used instead of
        // getItem. The header gives null and is skipped.
        DynamicInfoBean dynamic = (DynamicInfoBean) parent.getItemAtPosition(position);
        if (dynamic != null) {
            activity.startActivity(new Intent(activity, DynamicDetailActivity.class).putExtra("dynamicId", dynamic.dynamicId)
                    .putExtra("info", dynamic));
        }
    }
}
