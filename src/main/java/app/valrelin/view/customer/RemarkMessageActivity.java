/*
 * Lists a customer's remarks through CustomerRemarkPresenter and adds new ones. Each load reports
 * back to showRemarks or showRemarksError. showRemarks either replaces or extends lines, the list
 * the ArrayAdapter shows, and records total so loadRemarks knows when to stop asking for more.
 * Saving a remark clears the input and reloads from the first page.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.RemarkBean;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's remarks, newest first, a page at a time: pulling down starts over, reaching the
 * end loads the next page. A remark typed below is added to them.
 */
public class RemarkMessageActivity extends BaseActivity implements CustomerRemarkContract.RemarkView, View.OnClickListener {
    private CustomerRemarkPresenter presenter;
    private String customerId;
    private PullToRefreshListView listView;
    /**
     * Shared with the adapter, so changing this list and then calling notifyDataSetChanged is all
     * a redraw needs.
     */
    private final List<String> lines = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    /**
     * Remark count reported by the last response; it is 0 before any response, so paging waits for
     * the first load.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_message;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new CustomerRemarkPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        customerId = getIntent().getStringExtra("customerId");
        listView = (PullToRefreshListView) findViewById(R.id.remark_list);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        RemarkListListener listener = new RemarkListListener(this);
        listView.setOnRefreshListener(listener);
        listView.setOnLastItemVisibleListener(listener);
        findViewById(R.id.remark_save).setOnClickListener(this);
        loadRemarks(true);
    }

    void loadRemarks(boolean refresh) {
        // Example: with total 25, a list of 20 lines asks for more and a list of 25 does not. A
        // refresh always goes out.
        if (refresh || lines.size() < total) {
            presenter.loadRemarks(refresh, NumberUtils.toInt(customerId));
        }
    }

    @Override
    public void onClick(View v) {
        presenter.saveRemark(customerId, ((EditText) findViewById(R.id.remark_input)).getText().toString());
    }

    @Override
    public void showRemarks(boolean refresh, RemarkBean remarkBean) {
        if (refresh) {
            lines.clear();
        }
        for (RemarkBean.Remark remark : remarkBean.getRemarkList()) {
            // Each remark becomes one line: its create time, two spaces, then its text.
            lines.add(remark.getCreateTime() + "  " + remark.getRemark());
        }
        total = remarkBean.getTotal();
        adapter.notifyDataSetChanged();
        // The pull indicator is ended in both the success path and the error path.
        listView.onRefreshComplete();
        findViewById(R.id.remark_error).setVisibility(View.GONE);
    }

    @Override
    public void showRemarksError() {
        listView.onRefreshComplete();
        // The lines already shown stay in place when a load fails.
        findViewById(R.id.remark_error).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRemarkSaved() {
        ((EditText) findViewById(R.id.remark_input)).setText("");
        loadRemarks(true);
    }
}
