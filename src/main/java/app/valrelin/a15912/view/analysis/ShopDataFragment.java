/*
 * Shows one shop data series, chosen by dataType: visitors, order count or order amount. The
 * series appears as a header graph with totals, above a day-by-day list. initData requests the
 * series from ApiClient using the activity's dateRange and the shared yearIndex and monthIndex.
 * ShopDataCallback then fills shopDatas, the adapter and the titles, and showGraph posts a
 * GraphUpdateTask to draw the graph. monthIndex and yearIndex are static, so every instance reads
 * the same month and year; setting them before initData decides what each tab requests.
 */
package app.valrelin.a15912.view.analysis;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.analysis.ShopDatasBean;

import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.module.base.BaseFragment;
import com.u1city.module.base.BaseListAdapter;
import com.u1city.module.http.HttpResult;
import com.u1city.module.common.LogUtil;
import com.u1city.module.pulltorefresh.PullToRefreshBase;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;

@SuppressLint("ValidFragment")
public class ShopDataFragment extends BaseFragment implements View.OnClickListener {

    protected static final String TAG = "ShopDataAnalysisFragment";
    /**
     * Zero means the seven-day view; a value above zero is the selected month, used both in
     * requests and in titles.
     */
    public static int monthIndex = 0;
    /**
     * The year sent with each request; it is shared across instances like monthIndex.
     */
    public static int yearIndex = 0;
    /**
     * One of these three values is held in dataType and sent as the request's data type.
     */
    public static final int TYPE_VISITOR_COUNT = 0;//ShopdataType
    public static final int TYPE_ORDER_COUNT = 1;//ShopdataType
    public static final int TYPE_ORDER_AMOUNT = 2;//ShopdataType
    PullToRefreshListView listView;
    TextView graphTitle;
    private TextView statisticsTitle;//统计信息
    GraphHorizontalScrollView graphScrollView;
    GraphView graphView;
    /**
     * Filled by ShopDataCallback and shared with the list adapter and GraphUpdateTask.
     */
    ArrayList<ShopDatasBean> shopDatas = new ArrayList<>();
    /**
     * Two fixed decimals for amounts, so 1234.5 shows as 1234.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    int dataType;

    /**
     * dataType should be one of the TYPE_ constants. Any other value is treated as order amount in
     * the header and the list rows.
     */
    public ShopDataFragment(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, R.layout.fragment_shop_data, true, true);
    }

    @Override
    public void initView() {
        super.initView();
        this.listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // Pull-to-refresh is turned off; reloads come from initData being called again.
        this.listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The header is added only after listView is found, since it attaches to the list's inner
        // view.
        initHeaderView();
    }

    @Override
    public void initData() {
        super.initData();
        // A new adapter is created for each load and handed to the callback, which fills it with
        // the reply.
        ShopDataAdapter adapter = new ShopDataAdapter();
        this.listView.setAdapter(adapter);
        LogUtil.e(TAG, "DataType:" + dataType + " DateType:" + ShopDataAnalysisActivity.dateRange + " YearIndex:" + yearIndex + " DateIndex:" + monthIndex);
        // Every argument is sent as a string, so dataType 1 becomes "1". The guider id comes from
        // AppConfig.
        ApiClient.getInstance().getShopDataAnalysis(AppConfig.GuiderInfo.getGuiderId() + "", this.dataType + "", ShopDataAnalysisActivity.dateRange + "", this.yearIndex + "", this.monthIndex + "", new ShopDataCallback(this, getActivity(), adapter));
    }

    /**
     * 设置头部
     */
    private void initHeaderView() {
        // Inflated without a parent, then attached as the list's header so the graph scrolls with
        // the rows.
        final View topView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_data_top, null);
        this.graphScrollView = (GraphHorizontalScrollView) topView.findViewById(R.id.ghsv_graph_layout);
        this.graphView = (GraphView) topView.findViewById(R.id.gv_graph);
        this.graphTitle = (TextView) topView.findViewById(R.id.tv_graph_title);
        this.statisticsTitle = (TextView) topView.findViewById(R.id.tv_graph_statistics_title);
        final TextView date = (TextView) topView.findViewById(R.id.tv_date_shopdata);
        TextView datatype = (TextView) topView.findViewById(R.id.tv_money_shopdata);
        date.setOnClickListener(this);
        // The visitor and amount graphs start with a top value of 100; the order count graph is
        // not given one here.
        if (this.dataType == TYPE_VISITOR_COUNT) {
            graphView.setDefaultTopValue(100);
            datatype.setText("访问量");
        } else if (this.dataType == TYPE_ORDER_COUNT) {
            datatype.setText("订单数");
        } else {
            graphView.setDefaultTopValue(100);
            datatype.setText("订单总额");
        }
        listView.getRefreshableView().addHeaderView(topView);
    }


    /**
     * 用Handler延后展示图形
     */
    void showGraph(ArrayList<ShopDatasBean> list) {
        // Even a zero delay defers the graph update to a later pass of this thread's message
        // queue, after the current callback returns.
        new Handler().postDelayed(new GraphUpdateTask(this, list), 0);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 设置统计标题
     */
    void updateStatisticsTitle(HttpResult jsonResult) throws JSONException {
        // Reads the total that matches dataType and writes either a month title or a seven-day
        // title. A missing key throws JSONException to the caller, and any other dataType leaves
        // the title unchanged.
        switch (this.dataType) {
            case TYPE_VISITOR_COUNT:
                int totalVisit = jsonResult.getInt("totalVisitorCount");
                if (ShopDataFragment.monthIndex > 0) {
                    statisticsTitle.setText(String.format("%d月份总访问量：%d", ShopDataFragment.monthIndex, totalVisit));
                } else {
                    statisticsTitle.setText(String.format("7天总访问量：%d", totalVisit));
                }
                break;
            case TYPE_ORDER_COUNT:
                int totalOrderCount = jsonResult.getInt("totalOrderCount");
                if (ShopDataFragment.monthIndex > 0) {
                    statisticsTitle.setText(String.format("%d月份总订单数：%d", ShopDataFragment.monthIndex, totalOrderCount));
                } else {
                    statisticsTitle.setText(String.format("7天总订单数：%d", totalOrderCount));
                }
                break;
            case TYPE_ORDER_AMOUNT:
                // The amount total is formatted with two decimals, so 88 becomes "88.00".
                double totalOrderMoney = jsonResult.getDouble("totalOrderAmount");
                if (ShopDataFragment.monthIndex > 0) {
                    statisticsTitle.setText(String.format("%d月份订单总额：%s", ShopDataFragment.monthIndex, decimalFormat.format(totalOrderMoney)));
                } else {
                    statisticsTitle.setText(String.format("7天订单总额：%s", decimalFormat.format(totalOrderMoney)));
                }
                break;
        }

    }

    /**
     * Binds each ShopDatasBean to an item_shopdata row that shows its time and its value.
     */
    class ShopDataAdapter extends BaseListAdapter<ShopDatasBean> {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShopDatasBean data = (ShopDatasBean) getItem(position);
            // Rows are reused when the list passes in a convertView; only a null one is inflated.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_shopdata, null);
            }
            // Even positions get the light grey tint and odd ones white, so row 0 is grey and row
            // 1 is white.
            if (position % 2 == 0) {
                convertView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            TextView tvDate = ViewHolderUtil.get(convertView, R.id.tv_date_sditem);
            TextView tvDataValue = ViewHolderUtil.get(convertView, R.id.tv_money_sditem);
            tvDate.setText(data.getTime());
            // Visitor and order counts are truncated to whole numbers, so 3.9 shows as 3; amounts
            // keep two decimals.
            if (ShopDataFragment.this.dataType == ShopDataFragment.TYPE_VISITOR_COUNT || ShopDataFragment.this.dataType == ShopDataFragment.TYPE_ORDER_COUNT) {
                tvDataValue.setText(String.format("%d", (int) data.getData()));
            } else {
                tvDataValue.setText(String.format("%s", decimalFormat.format(data.getData())));
            }

            return convertView;
        }
    }
}
