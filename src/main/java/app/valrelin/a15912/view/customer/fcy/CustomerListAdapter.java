/*
 * Renders one row per FcyCustomerBean in a swipeable list grouped under date titles. Two flags set
 * from outside, swipe and star display, are read on every bind. A row's bottom divider is decided
 * by peeking at the next item's date title, so a row's look depends on its neighbour. Clicks on
 * the body, swipe button and portrait go to whatever OnItemChildClickListener the host registers
 * on the adapter.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.CustomerTagBean;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15912.view.customView.MultiLabelView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.customView.SwipeMenuLayout;
import com.u1city.androidframe.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends BaseQuickAdapter<FcyCustomerBean, BaseViewHolder> {
    /**
     * Applied to each row's SwipeMenuLayout during bind. The setter does not refresh, so a change
     * only reaches rows bound after it.
     */
    private boolean swipeEnabled;//滑动选项
    /**
     * Gates the star badge together with item.isStar(). The mark button's text and colour ignore
     * this flag.
     */
    private boolean showStar;//显示星标

    public CustomerListAdapter(@Nullable List<FcyCustomerBean> data) {
        super(R.layout.item_customer_list, data);
    }

    protected void bindItem(BaseViewHolder helper, FcyCustomerBean item) {
        TextView tvTitle = helper.getView(R.id.title_tv);
        // A row without a date title hides the header as GONE, so it takes no space.
        if (StringUtils.isEmpty(item.getDateTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(item.getDateTitle());
            tvTitle.setVisibility(View.VISIBLE);
        }
        ImageView ivPortrait = helper.getView(R.id.portrait_iv);
        ImageLoaderHelper.getInstance().displayImage(item.getPicUrl(), R.drawable.img_default_customer, ivPortrait);
        // setGone(id, true) makes the view visible and false makes it GONE, so the badge shows
        // only when isNewCustomer is true.
        helper.setGone(R.id.new_iv, item.isNewCustomer());
        // setVisible hides with INVISIBLE rather than GONE, so the star slot keeps its space.
        helper.setVisible(R.id.star_iv, showStar && item.isStar());
        helper.setText(R.id.name_tv, item.getCustomerName());
        TextView tvVipLevel = helper.getView(R.id.vip_level_tv);
        // An empty VIP label falls back to the normal background with blank text.
        if (StringUtils.isEmpty(item.getSvipLabel())) {
            tvVipLevel.setBackgroundResource(R.drawable.bg_customer_normal);
            tvVipLevel.setText("");
        } else {
            tvVipLevel.setBackgroundResource(R.drawable.bg_customer_black_vip);
            tvVipLevel.setText(item.getSvipLabel());
        }
        ImageView ivSex = helper.getView(R.id.sex_iv);
        // isMale is a nullable Boolean, and null hides the icon. The null check must come first,
        // or unboxing on the next branch throws.
        if (item.isMale() == null) {
            ivSex.setVisibility(View.GONE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(item.isMale() ? R.drawable.ic_customer_man : R.drawable.ic_customer_woman);
        }
        if (StringUtils.isEmpty(item.getRecentLoginTime())) {
            helper.setText(R.id.login_time_tv, "");
        } else {
            // Exactly three colon-separated parts drop the last one, so 12:25:30 shows as 12:25
            // after the prefix. Any other shape, such as 12:25, is shown whole.
            String[] time = item.getRecentLoginTime().split(":");
            StringBuilder loginTime = new StringBuilder();
            loginTime.append("最近一次登录：");
            if (time.length == 3) {
                loginTime.append(time[0]).append(":").append(time[1]);
            } else {
                loginTime.append(item.getRecentLoginTime());
            }
            helper.setText(R.id.login_time_tv, loginTime.toString());
        }
        List<CustomerTagBean> tagBeans = item.getTagList();
        // A null or empty tag list hides both the tag icon and the label view.
        if (CollectionUtils.isEmpty(tagBeans)) {
            helper.setGone(R.id.label_iv, false);
            helper.setGone(R.id.label_view, false);
        } else {
            helper.setGone(R.id.label_iv, true);
            MultiLabelView multiLabelView = helper.getView(R.id.label_view);
            multiLabelView.setVisibility(View.VISIBLE);
            ArrayList<String> labels = new ArrayList<>();
            for (int i = 0; i < tagBeans.size(); i++) {
                labels.add(tagBeans.get(i).getTagName());
            }
            multiLabelView.setLabels(labels, 1);
        }
        ((SwipeMenuLayout) helper.getView(R.id.swipe_layout)).setSwipeEnable(swipeEnabled);
        Button btnMark = helper.getView(R.id.right_btn);
        // Starred rows get a grey button offering to unmark; the rest get a red button offering to
        // mark.
        btnMark.setBackgroundColor(ResourceUtils.getColor(item.isStar() ? R.color.color_cecece : R.color.text_red_color));
        btnMark.setText(item.isStar() ? "取消标记" : "标记");
        // Subtracting the header count turns the holder's adapter position into a data index. With
        // one header, adapter position 3 is data index 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        // The last item never shows a divider. Otherwise the divider shows only when the next item
        // has no date title, so no line sits directly above a date header.
        if (position == getData().size() - 1) {
            helper.setGone(R.id.bottom_divider_v, false);
        } else {
            FcyCustomerBean nextBean = getItem(position + 1);
            if (StringUtils.isEmpty(nextBean.getDateTitle())) {
                helper.setGone(R.id.bottom_divider_v, true);
            } else {
                helper.setGone(R.id.bottom_divider_v, false);
            }
        }
        // These ids are what the host's child-click listener switches on.
        // CustomerLossingItemClickListener handles main_cl and portrait_iv.
        helper.addOnClickListener(R.id.main_cl);
        helper.addOnClickListener(R.id.right_btn);
        helper.addOnClickListener(R.id.portrait_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, FcyCustomerBean item) {
        // The library calls convert for each row it binds; all of the binding work is in bindItem.
        bindItem(helper, item);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
    }
}
