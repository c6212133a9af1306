/*
 * Lists the customers that match the tag ids from the "tagIds" extra, using BaseListActivity for
 * paging: loadData requests one page using the base class's page index and size, and
 * customerCallback handles the reply. Each row shows the portrait, the remark or else the
 * nickname, an svip marker and the joined tag names. The right-hand button sends the ids of every
 * loaded customer to CustomerGroupActivity in join mode. The send-all button opens the send-to-all
 * screen with the tag ids and the loaded count.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;
import app.valrelin.a15912.model.javabean.customer.CustomerTagBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.base.BaseListActivity;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾客名单列表数据
 **/
public class CustomerNameListActivity  extends BaseListActivity<PullToRefreshListView> implements View.OnClickListener {
    private static final String TAG = CustomerNameListActivity.class.getSimpleName();
    private String tagIds;

    private View emptyView;

    private int pageIndex = 1;
    TextView infoView, sendAllView;
    List<CustomerBean> customerList = new ArrayList<>();
    private boolean isFirstLoad = true;
    /**
     * Set from loadData's argument before each request is sent.
     */
    protected boolean isRefresh;
    /**
     * One callback bound to this activity, shared by every page request.
     */
    private HttpCallback customerCallback = new CustomerListCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState, R.layout.activity_customer_marketing, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        // Passed unchanged to every request and to the send-all screen.
        tagIds = getIntent().getStringExtra("tagIds");
        ((TextView) findViewById(R.id.tv_title)).setText("顾客名单");
        emptyView = LayoutInflater.from(this).inflate(R.layout.list_nodata, null);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        ImageView img_nogoods = (ImageView) findViewById(R.id.image_nogoods);
        TextView textNoneData = (TextView) findViewById(R.id.textNoneData);
        textNoneData.setText("暂无符合条件的顾客");

        infoView = (TextView) findViewById(R.id.tv_info);
        ((ListView) refreshView.getRefreshableView()).setOnItemClickListener(new CustomerNameItemClickListener(this));

        TextView rightBtn = (TextView) findViewById(R.id.tv_rightBtn);
        rightBtn.setText("加入分组");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(this);

        sendAllView = (TextView) findViewById(R.id.iv_send_all);
        sendAllView.setOnClickListener(this);

        // The list must be set up before its background is applied.
        initList();
        setListBackground(R.color.background_color);
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    protected void loadData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Page position and size come from the base class, so paging state lives there.
        ApiClient.getInstance().getCustomersByTags(AppConfig.GuiderInfo.getGuiderId(), tagIds, getPageIndex(), getPageSize(), customerCallback);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.item_my_customer, null);
        }
        ImageView ivPortrait = ViewHolderUtil.get(convertView, R.id.iv_portrait);
        TextView tvTagNames = ViewHolderUtil.get(convertView, R.id.tv_label);
        TextView tvName = ViewHolderUtil.get(convertView, R.id.tv_name);
        // tv_label and tvTagNames look up the same view, so the joined tag text and the
        // visibility toggles below act on one TextView.
        TextView tv_label = ViewHolderUtil.get(convertView, R.id.tv_label);
        ImageView iv_no_label = ViewHolderUtil.get(convertView, R.id.iv_no_label);
        ImageView iv_label = ViewHolderUtil.get(convertView, R.id.iv_label);
        TextView tv_no_label = ViewHolderUtil.get(convertView, R.id.tv_no_label);
        ImageView imgBlackVip = ViewHolderUtil.get(convertView, R.id.my_customer_black_vip);

        // Rows are read from the adapter's data by position; a null entry leaves the recycled
        // view's previous content in place.
        CustomerBean customerBean = (CustomerBean) adapter.getData().get(position);
        if (customerBean != null) {
            ImageLoaderHelper.getInstance().displayImage(customerBean.getPicUrl(), ivPortrait);
            // A non-empty remark takes priority over the customer's nickname.
            if (!StringUtils.isEmpty(customerBean.getRemark())) {
                tvName.setText(customerBean.getRemark());
            } else {
                tvName.setText(customerBean.getNickName());
            }

            if (!StringUtils.isEmpty(customerBean.getSvipLabel())) {
                imgBlackVip.setVisibility(View.VISIBLE);
            } else {
                imgBlackVip.setVisibility(View.GONE);
            }
            // With tags, the joined names are shown in red and the no-tag hint is hidden; without
            // tags, the reverse. Every view is set in both branches because row views are
            // recycled.
            if (CollectionUtils.isNotEmpty(customerBean.getTagList())) {
                tvTagNames.setText(joinTagNames(customerBean.getTagList()));
                tvTagNames.setTextColor(Color.parseColor("#f25d56"));
                iv_no_label.setVisibility(View.GONE);
                tv_no_label.setVisibility(View.GONE);
                iv_label.setVisibility(View.VISIBLE);
                tv_label.setVisibility(View.VISIBLE);
            } else {
                iv_no_label.setVisibility(View.VISIBLE);
                tv_no_label.setVisibility(View.VISIBLE);
                tv_no_label.setText("暂无标签");
                tv_no_label.setTextColor(Color.parseColor("#707070"));
                iv_label.setVisibility(View.GONE);
                tv_label.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send_all:
                // The count passed is the number of rows loaded so far, not a server total.
                CustomerDetailNavigator.openSendToAll(this, tagIds, "", adapter.getData().size(), "");
                break;
            case R.id.tv_rightBtn://加入分组
                MobclickAgent.onEvent(this,"MyCustomersSeeCustomerListJoinGroupEvent");
                // With no loaded rows there are no ids to join, so the group screen is not opened.
                if (adapter.getData().isEmpty()) {
                    ToastUtil.show(this, "当前没有顾客");
                    return;
                }
                Intent intent = new Intent(this, CustomerGroupActivity.class);
                // Only customers on pages already loaded are included.
                intent.putExtra("customerIds", joinCustomerIds(adapter.getData()));
                // 0 matches CustomerGroupActivity.fromMarkDefault and opens that screen in join
                // mode.
                intent.putExtra("fromMark", 0);
                startActivity(intent);
                break;
            case R.id.ibt_back:
                goBack();
                break;
        }
    }

    /**
     * Appends each name followed by "、" and then cuts the last character, e.g. ["A","B"] gives
     * "A、B、", trimmed length 4, and subSequence(0, 3) gives "A、B"; a null or empty list returns
     * "".
     */
    private String joinTagNames(List<CustomerTagBean> customerTagList) {
        StringBuffer stringBuffer = new StringBuffer();
        if (customerTagList == null || customerTagList.size() == 0) {
            return "";
        }
        for (CustomerTagBean customerTagBean : customerTagList) {
            stringBuffer.append(customerTagBean.getTagName());
            stringBuffer.append("、");
        }
        return stringBuffer.subSequence(0, stringBuffer.toString().trim().length() - 1).toString();
    }

    /**
     * Adds a comma after every id except the last, e.g. ids 7, 12 and 30 give "7,12,30"; an empty
     * list gives "".
     */
    static String joinCustomerIds(List<CustomerBean> customerList) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < customerList.size(); i ++) {
            if (i + 1 == customerList.size()) {
                result.append(customerList.get(i).getCustomerId() + "");
            } else {

                result.append(customerList.get(i).getCustomerId() + ",");
            }
        }
        return result.toString();
    }

}
