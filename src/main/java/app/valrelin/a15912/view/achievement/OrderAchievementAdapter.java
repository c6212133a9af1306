/*
 * Binds each order row of the achievement list: an amount label, a return or refund badge, and
 * either one goods picture with its title or a strip of up to three pictures with an ellipsis for
 * more. convert delegates to fillOrderItem, which is protected and can be overridden.
 */
package app.valrelin.a15912.view.achievement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.order.OrderBean;
import app.valrelin.a15912.model.javabean.order.OrderGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.image.ImageUrlUtil;
import com.u1city.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;

public class OrderAchievementAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
  /**
   * Used only to build sized image URLs.
   */
  private Context context;

  public OrderAchievementAdapter(Context context,@LayoutRes int layoutResId) {
    super(layoutResId);
    this.context = context;
  }

  @Override protected void convert(BaseViewHolder helper,
      OrderBean items) {
    fillOrderItem(helper,items);
  }

  /**
   * Two fixed decimals, for example 12.5 becomes "12.50" and 3 becomes "3.00"; one instance serves
   * every row.
   */
  private DecimalFormat moneyFormat = new DecimalFormat("0.00");

  @SuppressLint("SetTextI18n") protected void fillOrderItem(BaseViewHolder helper,
      OrderBean orderBean) {
    TextView tvSales = helper.getView(R.id.tv_sales);
    String sales;
    // Orders without a money id get "+ " before the amount, so 12.5 shows "业绩：+ 12.50"; orders
    // with one show the plain formatted amount.
    if (StringUtils.isEmpty(orderBean.getMoneyId())) {
      sales = "业绩：+ " + moneyFormat.format(orderBean.getArchiveMent());
    } else {
      sales = "业绩：" + moneyFormat.format(orderBean.getArchiveMent());
    }
    tvSales.setText(sales);

    //设置商品项
    View singleLl = helper.getView(R.id.single_ll);
    TextView singleTitleTv = helper.getView(R.id.single_title_tv);
    ImageView singleIv = helper.getView(R.id.single_iv);
    View moreLl = helper.getView(R.id.more_ll);
    ImageView moreFirstPicIv = helper.getView(R.id.more_first_pic_iv);
    ImageView moreSecondPicIv = helper.getView(R.id.more_second_pic_iv);
    ImageView moreThirdPicIv = helper.getView(R.id.more_third_pic_iv);
    View moreEllipsizeLl = helper.getView(R.id.more_ellipsize_ll);
    OrderGoodsBean[] orderGoodsBeen = orderBean.getItemList();
    // More than one goods item switches to the multi-picture layout; a null, empty or single-item
    // array uses the single layout.
    if (orderGoodsBeen != null && orderGoodsBeen.length > 1) {
      singleLl.setVisibility(View.GONE);
      moreLl.setVisibility(View.VISIBLE);
    } else {
      singleLl.setVisibility(View.VISIBLE);
      moreLl.setVisibility(View.GONE);
    }
    TextView state = helper.getView(R.id.state);
    //展示退货单、退款单标记
    String stateStr;
    // A goods id marks a return, and otherwise a money id alone marks a refund; with neither, the
    // badge is hidden. Visibility is set in every branch because a recycled row keeps its old
    // state.
    if (!StringUtils.isEmpty(orderBean.getGoodsId())){
      stateStr = "退货单";
      state.setText(stateStr);
      state.setVisibility(View.VISIBLE);
    }else if(StringUtils.isEmpty(orderBean.getGoodsId())&&!StringUtils.isEmpty(orderBean.getMoneyId())) {
      stateStr = "退款单";
      state.setText(stateStr);
      state.setVisibility(View.VISIBLE);
    }else {
      state.setVisibility(View.GONE);
    }


    // Reset before the branches so a recycled row that once showed three or more items does not
    // keep the third picture or the ellipsis.
    moreThirdPicIv.setVisibility(View.INVISIBLE);
    moreEllipsizeLl.setVisibility(View.INVISIBLE);
    // With empty or missing goods, only the title is cleared; the single picture view is not
    // changed.
    if (orderGoodsBeen == null || orderGoodsBeen.length <= 0) {
      singleTitleTv.setText("");
    } else {
      if (orderGoodsBeen.length == 1) {
        // With a null single item, only the title is cleared.
        if (orderGoodsBeen[0] != null) {
          String url = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[0].getPicPath(),
              200);
          ImageLoaderHelper.getInstance()
              .displayImage(url, singleIv);
          singleTitleTv.setText(orderGoodsBeen[0].getTitle());
        }else{
          singleTitleTv.setText("");
        }
      } else if (orderGoodsBeen.length == 2) {
        String url = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[0].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(url, moreFirstPicIv);
        String secondUrl = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[1].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(secondUrl, moreSecondPicIv);
      } else if (orderGoodsBeen.length == 3) {
        String url = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[0].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(url, moreFirstPicIv);
        String secondUrl = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[1].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(secondUrl, moreSecondPicIv);
        String thirdUrl = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[2].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(thirdUrl, moreThirdPicIv);
        moreThirdPicIv.setVisibility(View.VISIBLE);
      } else {
        String url = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[0].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(url, moreFirstPicIv);
        String secondUrl = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[1].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(secondUrl, moreSecondPicIv);
        String thirdUrl = ImageUrlUtil.getSizedUrl(context, orderGoodsBeen[2].getPicPath(),
            200);
        ImageLoaderHelper.getInstance()
            .displayImage(thirdUrl, moreThirdPicIv);
        moreThirdPicIv.setVisibility(View.VISIBLE);
        moreEllipsizeLl.setVisibility(View.VISIBLE);
      }
    }
  }
}
