/*
 * Row widget that shows up to five round guider logos and a tips line under a shared item. The
 * constructors chain down to the three-argument form, which inflates the layout into this view and
 * then binds the child views. ShareItemAdapter calls setShareList for every row it binds, so each
 * call must fully reset the slot state left over from a previous item.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.common.text.StringUtils;

import java.util.List;

public class ShareGuiderLogoView extends LinearLayout {
    @Bind(R.id.custom_1_iv)
    ImageView mCustom1Iv;
    @Bind(R.id.custom_2_iv)
    ImageView mCustom2Iv;
    @Bind(R.id.custom_3_iv)
    ImageView mCustom3Iv;
    @Bind(R.id.custom_4_iv)
    ImageView mCustom4Iv;
    @Bind(R.id.custom_5_iv)
    ImageView mCustom5Iv;
    @Bind(R.id.share_tips_tv)
    TextView mShareTipsTv;

    /**
     * Code-only constructor; it chains to the three-argument form with null attributes and style
     * 0.
     */
    public ShareGuiderLogoView(Context context) {
        this(context, null);
    }

    public ShareGuiderLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareGuiderLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before binding, because the bound views only exist once the layout
        // has been added to this view.
        inflate(context, R.layout.view_share_guider_logo, this);
        ButterKnife.bind(this);
    }

    /**
     * With a null or empty list, the tip text shows a fixed placeholder and every image slot is
     * hidden. Otherwise the given tips are shown and every slot's visibility is set explicitly.
     */
    public void setShareList(List<ShareInfoListBean.RecommendItemListBean.ShareGuiderItem> shareGuiderItemList, String shareTips) {
        if (CollectionUtils.isEmpty(shareGuiderItemList)) {
            mShareTipsTv.setText("暂未有人转发");
            for (ImageView slot : new ImageView[]{mCustom1Iv, mCustom2Iv, mCustom3Iv, mCustom4Iv, mCustom5Iv}) {
                slot.setVisibility(INVISIBLE);
            }
        } else {
            StringUtils.setText(mShareTipsTv, shareTips);
            // The size checks are separate ifs, but their ranges do not overlap, so at most one
            // branch runs. Each branch shows the first N slots and hides the rest. For example, a
            // list of 3 makes slots 1 to 3 visible with logos for items 0 to 2, and hides slots 4
            // and 5.
            if (shareGuiderItemList.size() == 1) {
                // INVISIBLE rather than GONE keeps the hidden slots' space, so the visible logos
                // do not shift.
                mCustom5Iv.setVisibility(INVISIBLE);
                mCustom4Iv.setVisibility(INVISIBLE);
                mCustom3Iv.setVisibility(INVISIBLE);
                mCustom2Iv.setVisibility(INVISIBLE);
                mCustom1Iv.setVisibility(VISIBLE);
                loadLogo(shareGuiderItemList.get(0).getGuiderLogoUrl(),mCustom1Iv);
            }
            if (shareGuiderItemList.size() == 2) {
                mCustom5Iv.setVisibility(INVISIBLE);
                mCustom4Iv.setVisibility(INVISIBLE);
                mCustom3Iv.setVisibility(INVISIBLE);
                mCustom2Iv.setVisibility(VISIBLE);
                mCustom1Iv.setVisibility(VISIBLE);
                loadLogo(shareGuiderItemList.get(0).getGuiderLogoUrl(),mCustom1Iv);
                loadLogo(shareGuiderItemList.get(1).getGuiderLogoUrl(),mCustom2Iv);
            }
            if (shareGuiderItemList.size() == 3) {
                mCustom5Iv.setVisibility(INVISIBLE);
                mCustom4Iv.setVisibility(INVISIBLE);
                mCustom3Iv.setVisibility(VISIBLE);
                mCustom2Iv.setVisibility(VISIBLE);
                mCustom1Iv.setVisibility(VISIBLE);
                loadLogo(shareGuiderItemList.get(0).getGuiderLogoUrl(),mCustom1Iv);
                loadLogo(shareGuiderItemList.get(1).getGuiderLogoUrl(),mCustom2Iv);
                loadLogo(shareGuiderItemList.get(2).getGuiderLogoUrl(),mCustom3Iv);
            }
            if (shareGuiderItemList.size() == 4) {
                mCustom5Iv.setVisibility(INVISIBLE);
                mCustom4Iv.setVisibility(VISIBLE);
                mCustom3Iv.setVisibility(VISIBLE);
                mCustom2Iv.setVisibility(VISIBLE);
                mCustom1Iv.setVisibility(VISIBLE);
                loadLogo(shareGuiderItemList.get(0).getGuiderLogoUrl(),mCustom1Iv);
                loadLogo(shareGuiderItemList.get(1).getGuiderLogoUrl(),mCustom2Iv);
                loadLogo(shareGuiderItemList.get(2).getGuiderLogoUrl(),mCustom3Iv);
                loadLogo(shareGuiderItemList.get(3).getGuiderLogoUrl(),mCustom4Iv);
            }
            // Any list longer than four fills all five slots from items 0 to 4. Entries from index
            // 5 on are not shown.
            if (shareGuiderItemList.size() > 4) {
                mCustom5Iv.setVisibility(VISIBLE);
                mCustom4Iv.setVisibility(VISIBLE);
                mCustom3Iv.setVisibility(VISIBLE);
                mCustom2Iv.setVisibility(VISIBLE);
                mCustom1Iv.setVisibility(VISIBLE);
                loadLogo(shareGuiderItemList.get(0).getGuiderLogoUrl(),mCustom1Iv);
                loadLogo(shareGuiderItemList.get(1).getGuiderLogoUrl(),mCustom2Iv);
                loadLogo(shareGuiderItemList.get(2).getGuiderLogoUrl(),mCustom3Iv);
                loadLogo(shareGuiderItemList.get(3).getGuiderLogoUrl(),mCustom4Iv);
                loadLogo(shareGuiderItemList.get(4).getGuiderLogoUrl(),mCustom5Iv);
            }
        }

    }
    /**
     * The drawable is the default image and the color resource is also passed in while the url
     * loads or if it fails.
     */
    public void loadLogo(String url,ImageView customIv){
        ImageLoaderHelper.getInstance().displayImageWithColor(url, R.drawable.img_default_customer, R.color.color_DDDDDD, customIv);
    }
}
