/*
 * Pages through the praise list of one dynamic using BaseListActivity's paging. loadData asks the
 * API for the current page index and page size. The callback then hands the parsed page, the total
 * count and the refresh flag to refreshList. Each row is a padded TextView holding the user's
 * name, and a recycled row is reused when the list offers one.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailPraiseBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.base.BaseListActivity;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

/**
 * All users who praised a dynamic (extra "DynamicId"), page by page.
 */
public class DynamicPraiseListActivity extends BaseListActivity<PullToRefreshListView> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_dynamic_praise_list, 0);
    }

    @Override
    public void initView() {
        super.initView();
        initList();
    }

    @Override
    protected void loadData(boolean refresh) {
        // Without the DynamicId extra, the id falls back to 0.
        ApiClient.getInstance().getDynamicPraiseList(getIntent().getIntExtra("DynamicId", 0), getPageIndex(), getPageSize(),
                new PraiseListCallback(refresh));
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast to TextView, which holds because this method makes no other kind
        // of row.
        TextView name = convertView == null ? new TextView(this) : (TextView) convertView;
        // Padding is applied on every call, so new and recycled rows look the same.
        name.setPadding(30, 30, 30, 30);
        name.setText(((DynamicDetailPraiseBean) adapter.getItem(position)).getPraiseName());
        return name;
    }

    private class PraiseListCallback extends HttpCallback {
        /**
         * The flag is kept per request, so each answer carries the refresh flag of the request
         * that asked for it.
         */
        final boolean refresh;

        PraiseListCallback(boolean refresh) {
            super(DynamicPraiseListActivity.this);
            this.refresh = refresh;
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            // Reads the praiseList array and the total from the same result.
            refreshList(JsonHelper.getInstance().fromJsonList(result.getString("praiseList"), DynamicDetailPraiseBean.class),
                    result.getTotal(), refresh);
        }
    }
}
