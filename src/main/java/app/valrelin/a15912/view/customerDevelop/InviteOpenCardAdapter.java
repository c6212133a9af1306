/*
 * RecyclerView adapter that binds invite-to-open-card records into rows showing avatar, VIP badge,
 * customer name, reward amount and card-open time. BaseQuickAdapter calls convert for each item,
 * which casts it and delegates to bindRecord. One rewardMode flag, set from outside, decides which
 * of two time views is used and whether the reward view can appear. setRewardMode does not notify
 * the adapter, so rows already bound keep their old layout until they are bound again.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.customerDevelop.InviteOpenCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.image.ImageUrlUtil;
import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.common.text.StringUtils;

public class InviteOpenCardAdapter extends BaseQuickAdapter {
    /**
     * Avatar edge in pixels, 39dp converted once when the class loads. It is passed to
     * ImageUrlUtil to request an image of that size.
     */
    private static final int AVATAR_SIZE = com.blankj.utilcode.util.SizeUtils.dp2px(39.0F);

    private boolean rewardMode;

    public InviteOpenCardAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public void setRewardMode(boolean rewardMode) {
        this.rewardMode = rewardMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Unchecked cast: the adapter's data must hold only RecordListBean items, or this throws
        // ClassCastException.
        InviteOpenCardBean.RecordListBean data = (InviteOpenCardBean.RecordListBean) item;
        bindRecord(helper, data);
    }

    protected void bindRecord(BaseViewHolder holder, InviteOpenCardBean.RecordListBean bean) {
        //顾客头像
        String avatarUrl = ImageUrlUtil.getSizedUrl(App.getAppContext(), bean.getPicUrl(), AVATAR_SIZE);
        ImageLoaderHelper.getInstance().displayImage(avatarUrl, R.drawable.img_default_customer, (ImageView) holder.getView(R.id.open_card_head_iv));
        //顾客vip标签
        holder.setGone(R.id.vip_iv, StringUtils.isNotEmpty(bean.getSvipLabel()));
        //顾客名称
        holder.setText(R.id.open_card_name_tv, bean.getCustomerName());
        //邀请开卡奖励
        TextView inviteOpenCardRewardAmountTv = holder.getView(R.id.tv_reward);
        //具体开卡时间
        TextView openCardTimeRewardTv = holder.getView(R.id.open_card_time_reward);
        TextView openCardTimeUnrewardTv = holder.getView(R.id.open_card_time_unreward);
        // Each branch sets the visibility of all three views because rows are recycled. A row last
        // bound in the other mode would otherwise keep its old visibility.
        if (rewardMode) {
            //开启邀请开卡奖励模式
            inviteOpenCardRewardAmountTv.setVisibility(View.VISIBLE);
            openCardTimeRewardTv.setVisibility(View.VISIBLE);
            openCardTimeUnrewardTv.setVisibility(View.GONE);

            //奖励金额为0时隐藏
            if (NumberUtils.toDouble(bean.getInviteOpenCardRewardAmount()) == 0) {
                // The amount is compared as a number, so strings such as "0" and "0.00" both count
                // as zero. This overrides the VISIBLE set just above.
                inviteOpenCardRewardAmountTv.setVisibility(View.GONE);
            } else {
                inviteOpenCardRewardAmountTv.setVisibility(View.VISIBLE);
                // The raw amount string is kept and only prefixed, so "5.50" shows as "+5.50".
                inviteOpenCardRewardAmountTv.setText("+" + bean.getInviteOpenCardRewardAmount());
            }
            openCardTimeRewardTv.setText(bean.getCustomerCreated());
        } else {
            //未开启邀请开卡奖励模式
            inviteOpenCardRewardAmountTv.setVisibility(View.GONE);
            openCardTimeRewardTv.setVisibility(View.GONE);
            openCardTimeUnrewardTv.setVisibility(View.VISIBLE);
            // The same creation time goes to a different view in each mode, matching the layout
            // used by that mode.
            openCardTimeUnrewardTv.setText(bean.getCustomerCreated());
        }
    }

}
