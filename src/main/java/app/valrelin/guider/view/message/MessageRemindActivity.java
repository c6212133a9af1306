/*
 * Keeps every loaded reminder in reminders and shows only those whose day falls within the chosen
 * range, so changing the dates filters locally without a new request. The presenter loads pages
 * and calls back showRemindList. Tapping a row opens the customer card and asks the presenter for
 * the reminder's detail and its customer, which arrive through showRemindDetail and showCustomer.
 * Clicks on buttons arrive through onViewClicked from the bound listeners.
 */
package app.valrelin.guider.view.message;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;
import app.valrelin.guider.model.javabean.message.GuiderMessageRemindBean;
import app.valrelin.guider.model.javabean.message.GuiderMsgListRequest;

/**
 * The guider's reminders, paged, narrowed to a date range; a tapped reminder shows its detail and
 * its customer, who can be called, texted or opened.
 */
public class MessageRemindActivity extends BaseActivity implements GuiderRemindContract.View2,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Records which date view opened the picker: true for the start view, false for the end view.
     */
    boolean isStartTime;
    /**
     * Dates are held as yyyy-MM-dd text; an empty string means that end of the range is open.
     */
    String startTime = "";
    String endTime = "";
    TextView startTimeTv, endTimeTv, customerNameTv, customerMobileTv, detailTv;
    View customerLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    GuiderRemindPresenter presenter;
    /**
     * Its data is rebuilt from reminders by showDateRange, so it holds only the filtered subset.
     */
    RemindAdapter adapter = new RemindAdapter();
    /**
     * Every reminder loaded since the last refresh, unfiltered, with pages appended in the order
     * they arrive.
     */
    final List<GuiderMessageRemindBean> reminders = new ArrayList<GuiderMessageRemindBean>();
    /**
     * Null until showCustomer runs; it is replaced each time a reminder's customer arrives.
     */
    CustomerBean customer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_remind;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new GuiderRemindPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // autoRefresh triggers onRefresh, which asks for the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        presenter.loadRemindList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadRemindList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter rows, View view, int position) {
        // position indexes the filtered adapter data, not reminders, so the item is taken from the
        // adapter.
        GuiderMessageRemindBean item = adapter.getData().get(position);
        customerLayout.setVisibility(View.VISIBLE);
        // The old detail and customer text is cleared first, so nothing from the previous reminder
        // shows while the new requests run.
        detailTv.setText("");
        customerNameTv.setText("");
        customerMobileTv.setText("");
        presenter.loadRemindDetail(item, position);
        presenter.loadCustomerInfo(item.getCustomerId());
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remind_back:
                finish();
                break;
            case R.id.remind_refresh:
                refreshLayout.autoRefresh();
                break;
            case R.id.remind_start_tv:
            case R.id.remind_end_tv:
                isStartTime = view.getId() == R.id.remind_start_tv;
                // A new yyyy-MM-dd formatter is handed to the listener, matching the day prefix
                // that showDateRange compares.
                new TimePickerBuilder(this, new DateSelectListener(this, new SimpleDateFormat("yyyy-MM-dd"))).build().show();
                break;
            case R.id.remind_clear_tv:
                // Empty bounds mean no limit, so every loaded reminder shows again.
                showDateRange("", "");
                break;
            case R.id.remind_customer_name_tv:
                // Needs a customer already loaded whose id is numeric text; Integer.parseInt
                // throws NumberFormatException otherwise.
                CustomerDetailNavigator.startCustomerDetail(this, Integer.parseInt(customer.getCustomerId()), customer.getNickName());
                break;
            case R.id.remind_call_tv:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer.getMobile())));
                break;
            case R.id.remind_sms_tv:
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + customer.getMobile())));
                break;
            default:
                // Any id without its own case, such as the card-close view, hides the customer
                // card.
                customerLayout.setVisibility(View.GONE);
                break;
        }
    }

    void showDateRange(String start, String end) {
        startTime = start;
        endTime = end;
        startTimeTv.setText(start);
        endTimeTv.setText(end);
        adapter.getData().clear();
        for (GuiderMessageRemindBean item : reminders) {
            // Takes the first ten characters as the day, so every time string must start with a
            // yyyy-MM-dd date; a shorter string throws.
            String day = item.getTime().substring(0, 10);
            // Plain string comparison works because zero-padded yyyy-MM-dd text sorts in date
            // order, and both bounds are inclusive. A reminder on the start day passes, and one on
            // the day before fails.
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                adapter.getData().add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRemindList(GuiderMsgListRequest request, boolean isRefresh) {
        // Called for every page, whether it came from a refresh or a load-more.
        refreshLayout.finishRefresh();
        if (isRefresh) {
            // A refresh starts the list over; a load-more page is appended to it.
            reminders.clear();
        }
        reminders.addAll(request.getMessageList());
        // Reapplies the current range so the new page is filtered like the rest.
        showDateRange(startTime, endTime);
        // Compares all loaded reminders, not the filtered rows, with the server total. If total is
        // 45 and pages bring 20, 20 and 5 items, the size reaches 20, then 40, then 45, and only
        // the last page ends load-more.
        if (reminders.size() >= request.getTotal()) {
            // isRefresh is passed as BaseQuickAdapter's gone flag, so a first page that already
            // holds everything shows no end-of-list footer.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showCustomer(CustomerBean msgCustomer) {
        customer = msgCustomer;
        customerNameTv.setText(msgCustomer.getNickName());
        customerMobileTv.setText(msgCustomer.getMobile());
    }

    /**
     * A default customer is shown and stored the same way as a loaded one.
     */
    @Override
    public void showDefaultCustomer(CustomerBean msgCustomer) {
        showCustomer(msgCustomer);
    }

    @Override
    public void showRemindDetail(GuiderMessageRemindBean msgBean, int position, String detailInfo) {
        detailTv.setText(detailInfo);
    }

    @Override
    public void showError(String errorMsg) {
        // Stops the refresh indicator so a failed load does not leave it running.
        refreshLayout.finishRefresh();
        showToast(errorMsg);
    }
}
