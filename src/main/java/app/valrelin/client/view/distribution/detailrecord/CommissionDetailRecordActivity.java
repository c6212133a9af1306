/*
 * Shows commission records with three filters, each in a FilterPopup under the filter bar: type
 * comes from the presenter, month from two wheels and origin from a fixed list. The choices live
 * in selectedTypeId, selectedYear and selectedMonth, and selectedOriginPosition. loadData turns
 * them into a request to the presenter, and the view methods showDetailRecords and onLoadFailed
 * take the outcome. pageIndex is the next page to ask for: a refresh resets it to 1, and each
 * shown page moves it on. initData and loadData both use the presenter that createPresenter
 * stored.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.view.achievement.StatusViewHelper;

/**
 * Commission records, paged, filtered by type, month and origin. Extra "kind" is the
 * {@link CommissionKindFlag} whose types the type filter offers.
 */
public class CommissionDetailRecordActivity extends BaseActivity implements CommissionDetailContract.CommissionDetailView {
    /**
     * Labels "1月" to "12月": index i holds month i+1, which matches the zero-based Calendar.MONTH
     * used to preselect the wheel.
     */
    static List<String> monthList = new ArrayList<String>();
    /**
     * Its position, not its label, is what loadData sends as the origin.
     */
    static List<String> originList = Arrays.asList("全部来源", "个人", "团队");

    static {
        for (int m = 1; m <= 12; m++) {
            monthList.add(m + "月");
        }
    }

    CommissionDetailPresenter presenter;
    CommissionDetailAdapter adapter;
    CommissionTypeAdapter typeAdapter;
    CommissionTypeAdapter originAdapter;
    TextView mTvSortByType, mTvSortByTime, mTvSortByOri;
    FilterPopup typePopup, timePopup, originPopup;
    SmartRefreshLayout mRefreshLayout;
    StatusViewHelper loadStateHelper;
    WheelView yearWheel, monthWheel;
    List<String> yearList = new ArrayList<String>();
    String selectedTypeId = "";
    /**
     * Both stay null until the time popup is confirmed; until then loadData sends no date range.
     */
    String selectedYear, selectedMonth;
    int selectedOriginPosition;
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_detail_record;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new CommissionDetailPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        mTvSortByType = (TextView) findViewById(R.id.tv_sort_by_type);
        mTvSortByTime = (TextView) findViewById(R.id.tv_sort_by_time);
        mTvSortByOri = (TextView) findViewById(R.id.tv_sort_by_ori);
        // Each click on a tab emits once and opens that tab's popup.
        RxView.clicks(mTvSortByType).subscribe(new ShowTypeFilterAction(this));
        RxView.clicks(mTvSortByTime).subscribe(new ShowTimeFilterAction(this));
        RxView.clicks(mTvSortByOri).subscribe(new ShowOriginFilterAction(this));

        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommissionDetailAdapter(R.layout.item_commission_detail);
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), list);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        list.setAdapter(adapter);
        loadStateHelper = new StatusViewHelper(findViewById(R.id.error_view), mRefreshLayout, new DetailRecordRetryListener(this));

        typeAdapter = new CommissionTypeAdapter(R.layout.item_my_commission_type);
        typeAdapter.setOnItemClickListener(new CommissionTypeSelectListener(this));
        typePopup = listPopup(typeAdapter, new TypeFilterClickListener(this), new TypeDismissListener(this));
        originAdapter = new CommissionTypeAdapter(R.layout.item_my_commission_type);
        // Origin rows get ids "0", "1" and "2" from their positions. They go straight into the
        // data list with no notify, because the adapter is attached to a list only in listPopup
        // below.
        for (int i = 0; i < originList.size(); i++) {
            originAdapter.getData().add(new CommissionTypeBean.CommissionType(String.valueOf(i), originList.get(i)));
        }
        originAdapter.setOnItemClickListener(new OriginSelectListener(this));
        originPopup = listPopup(originAdapter, new OriginFilterClickListener(this), new OriginDismissListener(this));

        View time = LayoutInflater.from(this).inflate(R.layout.popup_commission_time, null);
        Calendar now = Calendar.getInstance();
        // Five years ending with the current one: year Y gives Y-4 to Y.
        for (int y = now.get(Calendar.YEAR) - 4; y <= now.get(Calendar.YEAR); y++) {
            yearList.add(y + "年");
        }
        yearWheel = (WheelView) time.findViewById(R.id.year_wheel);
        // Both wheels start at the current year and month, but nothing is stored until confirm.
        yearWheel.setItems(yearList, yearList.size() - 1);
        monthWheel = (WheelView) time.findViewById(R.id.month_wheel);
        monthWheel.setItems(monthList, now.get(Calendar.MONTH));
        time.findViewById(R.id.popup_confirm_tv).setOnClickListener(new TimeConfirmClickListener(this));
        time.findViewById(R.id.popup_cancel_tv).setOnClickListener(new TimeCancelClickListener(this));
        timePopup = new FilterPopup(time, new SortByTimeDismissListener(this));

        // Without a "kind" extra, the type filter falls back to CommissionKindFlag.FLAG_FIRST.
        presenter.loadCommissionTypes(getIntent().hasExtra("kind") ? getIntent().getStringExtra("kind") : CommissionKindFlag.FLAG_FIRST);
        mRefreshLayout.autoRefresh();
    }

    private FilterPopup listPopup(CommissionTypeAdapter rows, View.OnClickListener cancel, FilterPopup.OnDismissListener dismiss) {
        View content = LayoutInflater.from(this).inflate(R.layout.popup_commission_list, null);
        RecyclerView list = (RecyclerView) content.findViewById(R.id.popup_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(rows);
        content.findViewById(R.id.popup_cancel_tv).setOnClickListener(cancel);
        return new FilterPopup(content, dismiss);
    }

    /** Loads the first page when refreshing, else the next one. */
    void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        String begin = "";
        String end = "";
        if (selectedYear != null) {
            Calendar month = Calendar.getInstance();
            // Calendar months count from 0, hence the minus one; day 1 lets getActualMaximum find
            // the month's length.
            month.set(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1, 1);
            begin = selectedYear + "-" + formatMonth(selectedMonth) + "-01";
            // Month "4" gives Y-04-01 to Y-04-30; month "2" in a leap year ends at Y-02-29.
            end = selectedYear + "-" + formatMonth(selectedMonth) + "-" + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        presenter.loadDetailRecords(isRefresh, selectedOriginPosition, selectedTypeId, pageIndex, begin, end);
    }

    @Override
    public void showDetailRecords(boolean isRefresh, DetailRecordBean detailRecordBean) {
        mRefreshLayout.finishRefresh();
        loadStateHelper.showContent();
        if (isRefresh) {
            adapter.setNewData(detailRecordBean.getCommissionList());
        } else {
            adapter.addData(detailRecordBean.getCommissionList());
        }
        // Moves on after every shown page, so after a refresh the next load-more asks for page 2.
        pageIndex++;
        updateLoadMore(isRefresh, adapter, detailRecordBean.getTotal(), presenter.getPageSize());
    }

    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
        mRefreshLayout.finishRefresh();
        // pageIndex is still 1 only when no page has come since the last refresh, so the error
        // view takes the place of the whole list; otherwise only the footer shows the failure.
        if (pageIndex == 1) {
            loadStateHelper.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showCommissionTypes(List<CommissionTypeBean.CommissionType> data) {
        typeAdapter.setNewData(data);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    void showFilterPopup(int index) {
        // 0 is the type filter, 1 the month filter, and any other index the origin filter.
        FilterPopup popup = index == 0 ? typePopup : index == 1 ? timePopup : originPopup;
        // The tab's label takes the selected colour as its popup opens.
        setSortViewExpanded(index == 0 ? mTvSortByType : index == 1 ? mTvSortByTime : mTvSortByOri, true);
        popup.showAsDropDown(findViewById(R.id.filter_bar));
    }

    void setSortViewExpanded(TextView label, boolean expanded) {
        label.setTextColor(ContextCompat.getColor(this, expanded ? R.color.color_detail_record_filter_txt_selected : R.color.dark_text_color));
    }

    String formatTypeName(String typeName) {
        // Null becomes an empty string, so callers can show the name without a null check.
        return typeName == null ? "" : typeName;
    }

    /** Two-digit month: "3" gives "03". */
    String formatMonth(String month) {
        // Only single digits are padded; "12" comes back as it is.
        return month.length() < 2 ? "0" + month : month;
    }

    void openRecordDetail(int position) {
        // position is the adapter position of the clicked row; a null field shows as the text null
        // in the dialog.
        DetailRecordBean.CommissionItem item = adapter.getData().get(position);
        new AlertDialog.Builder(this).setTitle(item.getCommissionTypeName())
                .setMessage(item.getCreateDate() + "\n" + item.getSummary() + "\n" + item.getCommission()).show();
    }

    void onNavigationClick() {
        goBack();
    }
}
