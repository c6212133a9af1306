/*
 * Runs a paged, searchable customer list with tick boxes for one coupon and sends the coupon to
 * the ticked customers. loadCustomerList sends the search text and page, and CustomerListCallback
 * hands the reply to showCustomerList. Each tick updates the row's CustomerBean and selectedCount
 * through onCheckedChanged. The send button goes to sendToSelected. The send-all button first
 * loads the remaining pages one reply at a time via sendAllAsked, and only when every row is
 * loaded does it show a TipDialog with a SendAllDialogListener.
 */
package app.valrelin.a15912.view.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.common.date.DateHelper;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.base.BaseActivity;

import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.coupon.CashCouponBean;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;
import app.valrelin.a15912.view.TipDialog;

/**
 * Hands a coupon (extra "CashCouponBean") to customers ticked in a list that can be searched by
 * name, or to all of them. The page closes with RESULT_OK once the coupon is handed out.
 */
public class ChooseCustomerActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int PAGE_SIZE = 20;

    /**
     * CustomerListCallback reads remainTextView, cashCouponBean, couponTypeName and selectedCount
     * directly to redraw the remaining-count line.
     */
    TextView remainTextView;
    TextView emptyTextView;
    EditText searchEditText;
    CashCouponBean cashCouponBean;
    String couponTypeName;
    /**
     * Counts the ticked rows among those loaded. A refresh resets it to 0, and sendToSelected
     * recounts it from the beans.
     */
    int selectedCount;
    /**
     * sendToSelected sets this when the number of ticked customers equals the total the server
     * reports.
     */
    boolean sendToAll;
    TipDialog.OnTipClickListener cancelListener = new CancelDialogListener(this);
    private CustomerAdapter adapter;
    private boolean refreshing;
    private int pageIndex = 1;
    /**
     * Holds the total the server reports for the current search. It is compared with the loaded
     * rows to decide whether send-all must load more first.
     */
    private int total;
    /**
     * Set when send-all is pressed before every row is loaded. showCustomerList clears it and then
     * replays the click.
     */
    private boolean sendAllAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_choose_customer, 0);
    }

    @Override
    public void initView() {
        remainTextView = (TextView) findViewById(R.id.remain_tv);
        emptyTextView = (TextView) findViewById(R.id.empty_tv);
        searchEditText = (EditText) findViewById(R.id.search_et);
        cashCouponBean = (CashCouponBean) getIntent().getSerializableExtra("CashCouponBean");
        // Coupon type 1 gets the cash-voucher label and any other type the coupon label. The label
        // is used in the remaining-count text.
        couponTypeName = cashCouponBean.getCouponType() == 1 ? "代金券" : "优惠券";
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        adapter = new CustomerAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        findViewById(R.id.send_btn).setOnClickListener(this);
        findViewById(R.id.send_all_btn).setOnClickListener(this);
    }

    @Override
    public void loadData() {
        loadCustomerList(true);
    }

    /** The customers whose name holds the search text; a refresh starts from the first page. */
    void loadCustomerList(boolean refresh) {
        refreshing = refresh;
        if (refresh) {
            pageIndex = 1;
        }
        // The search text is trimmed, so "  li " searches for "li" and an empty box sends an empty
        // string.
        ApiClient.getInstance().getCouponCustomerList(cashCouponBean.getCouponId(), searchEditText.getText().toString().trim(),
                pageIndex, PAGE_SIZE, new CustomerListCallback(this, this));
    }

    boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void onLoadMoreRequested() {
        loadCustomerList(false);
    }

    void showCustomerList(String content, int total, boolean refresh) {
        List<CustomerBean> customers = JsonHelper.getInstance().fromJsonList(content, CustomerBean.class);
        this.total = total;
        // pageIndex grows on every successful reply, so after a refresh the next load-more asks
        // for page 2.
        pageIndex++;
        if (refresh) {
            // A refresh drops the old rows, so the selection count starts over with them.
            selectedCount = 0;
        }
        CouponAdapter.showPage(adapter, refresh, customers, total);
        // This is checked after showPage against all rows held, so an empty later page still shows
        // the list and not the empty view.
        emptyTextView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        if (sendAllAsked) {
            // The flag is cleared before the replayed click, which may set it again if rows are
            // still missing. With total 45 and 20 loaded, this takes two more pages before the
            // dialog appears.
            sendAllAsked = false;
            onClick(findViewById(R.id.send_all_btn));
        }
    }

    void onLoadCustomersFailed() {
        adapter.loadMoreFail();
    }

    int getCustomerCount() {
        return adapter.getData().size();
    }

    List getCustomerList() {
        return adapter.getData();
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        ((CustomerBean) box.getTag()).setCheck(checked);
        // This relies on one callback per real change; convert detaches the listener while it
        // restores a row's state.
        selectedCount += checked ? 1 : -1;
        // For example, with remainNum 5, the cash-voucher label and two ticks, the line reads
        // 剩余5张代金券，已选择2位顾客.
        remainTextView.setText("剩余" + cashCouponBean.getRemainNum() + "张" + couponTypeName + "，已选择" + selectedCount + "位顾客");
    }

    /** Hands the coupon to the ticked customers, unless its sending time is still ahead. */
    void sendToSelected() {
        DateHelper date = new DateHelper();
        date.setPattern("yyyy-MM-dd");
        // A blank start time skips the check. Otherwise DateHelper compares it with now using the
        // yyyy-MM-dd pattern, and the send stops with a prompt.
        if (!StringUtils.isEmpty(cashCouponBean.getSendStartTime()) && date.isAfterNow(cashCouponBean.getSendStartTime())) {
            runOnUiThread(new ShowMissingTimeRunnable(this));
            return;
        }
        StringBuilder ids = new StringBuilder();
        // selectedCount is rebuilt from the beans here, so only rows still in the adapter are
        // counted.
        selectedCount = 0;
        for (CustomerBean customer : adapter.getData()) {
            if (customer.isCheck()) {
                // The first id is appended with no comma because the count is still 0 then. Ticks
                // on 7, 9 and 12 give "7,9,12".
                ids.append(selectedCount++ == 0 ? "" : ",").append(customer.getCustomerId());
            }
        }
        // With nothing ticked the method returns without a request or a message.
        if (selectedCount == 0) {
            return;
        }
        // For example, with total 45, all 45 ticked sets sendToAll, while 44 ticked leaves it
        // false.
        sendToAll = selectedCount == total;
        ApiClient.getInstance().sendMessage("", "", cashCouponBean.getCouponId(), "UC:CouponMessage", ids.toString(), "", 1,
                new SendResultSubscriber(this, this));
    }

    @Override
    public void onClick(View v) {
        // Any view other than send_btn that reaches this method is treated as send-all.
        if (v.getId() == R.id.send_btn) {
            sendToSelected();
        } else if (getCustomerCount() < total) {
            // Sending to all ticks every row of the list, so the rows not loaded yet come first.
            sendAllAsked = true;
            loadCustomerList(false);
        } else {
            TipDialog dialog = new TipDialog(this);
            dialog.setContent(getString(R.string.coupon_send_all_tip));
            dialog.setOnTipClickListener(new SendAllDialogListener(this));
            dialog.show();
        }
    }

    /** A ticked box per customer. */
    static class CustomerAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
        private final ChooseCustomerActivity activity;

        CustomerAdapter(ChooseCustomerActivity activity) {
            super(R.layout.item_coupon_customer, null);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerBean item) {
            CheckBox box = helper.getView(R.id.coupon_customer_cb);
            // The listener is removed before setChecked so that restoring a recycled row does not
            // call onCheckedChanged and skew selectedCount; it is put back afterwards.
            box.setOnCheckedChangeListener(null);
            // The tag carries the bean, so a tick is stored on the data, which outlives the
            // recycled view.
            box.setTag(item);
            box.setText(item.getCustomerName());
            box.setChecked(item.isCheck());
            box.setOnCheckedChangeListener(activity);
        }
    }
}
