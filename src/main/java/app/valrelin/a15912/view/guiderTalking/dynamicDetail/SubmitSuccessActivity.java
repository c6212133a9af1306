/*
 * Lists the share platforms from ShareHelper.getPlatforms(0) by label in a grid. initData builds
 * one ShareContent from the extras: the summary as the title, picurl as the image, and a shortened
 * link to the dynamic's detail page carrying its id and the guider id. The platform listener and
 * the done listener both hold this screen, and done closes it.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.common.ShareHelper;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.network.url.ShortUrlHelper;

import com.u1city.module.base.BaseActivity;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;

/**
 * Tells that a dynamic was published (extras "id", "summary", "picurl") and offers to share it.
 */
public class SubmitSuccessActivity extends BaseActivity {
    /**
     * Filled in initData, and null until then.
     */
    ShareContent shareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_submit_success, R.layout.title_default);
    }

    @Override
    public void initView() {
        TextView done = (TextView) findViewById(R.id.tv_rightBtn);
        done.setText("完成");
        done.setVisibility(View.VISIBLE);
        done.setOnClickListener(new RightButtonClickListener(this));
        Platform[] platforms = ShareHelper.getPlatforms(0);
        String[] names = new String[platforms.length];
        for (int i = 0; i < names.length; i++) {
            // Labels are copied in order, so a grid position equals the index in platforms.
            names[i] = platforms[i].getLabel();
        }
        GridView grid = (GridView) findViewById(R.id.gv_platforms);
        // Each label becomes one cell of the built-in single-line list item.
        grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        grid.setOnItemClickListener(new SharePlatformItemListener(this));
    }

    @Override
    public void initData() {
        shareBean = new ShareContent();
        shareBean.setTitle(getIntent().getStringExtra("summary"));
        shareBean.setContent("快来看看" + AppConfig.getGuiderTitle(this) + "的推荐吧~");
        shareBean.setImageUrl(getIntent().getStringExtra("picurl"));
        // With id 5, the link is the base url plus "/dynamicDetail?id=5&guideId=" and the guider
        // id, shortened with false as the second argument. A missing id extra puts "null" in the
        // link.
        shareBean.setLinkUrl(ShortUrlHelper.getShortUrl(AppConfig.getBaseUrl() + "/dynamicDetail?id=" + getIntent().getStringExtra("id")
                + "&guideId=" + AppConfig.GuiderInfo.getGuiderId(), false));
    }

    void closeActivity() {
        finish();
    }

    void exitPage() {
        closeActivity();
    }
}
