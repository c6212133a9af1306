/*
 * Pull-to-refresh loading layout used as an empty-data footer. It inflates the none-data layout
 * into itself, blanks the tip text and pins the content to the top. The pull, label and note
 * callbacks do nothing, and reset only stops a loading animation if one is held.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;

public class NoDataFooterView extends com.u1city.module.pulltorefresh.LoadingLayoutBase {
	private LinearLayout contentLayout;
	private AnimationDrawable loadingAnimation;// 加载动画

	public NoDataFooterView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(
				R.layout.footer_adapterview_none_data, this);

		contentLayout = (LinearLayout) findViewById(R.id.fl_inner);
		TextView tvNoDataTip = (TextView) findViewById(R.id.none_data_tv);
		// Cleared so that the footer shows no message.
		tvNoDataTip.setText("");

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 40);

		// 内容靠顶部显示
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
		// The layout params object is changed in place and takes effect at the next layout pass.
		layoutParams.gravity = Gravity.TOP;

		onReset();
	}

	@Override
	public int getContentSize() {
		// The measured height of the content, which is 0 until it has been laid out.
		return contentLayout.getHeight();
	}

	@Override
	public void onPullToRefresh() {

	}

	@Override
	public void onRefreshing() {
		if (loadingAnimation == null) {
		}
	}

	@Override
	public void onPull(float scaleOfLayout) {

	}

	@Override
	public void onReleaseToRefresh() {

	}

	@Override
	public void onReset() {
		if (loadingAnimation != null) {
			loadingAnimation.stop();
			loadingAnimation = null;
		}
	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
	}

	@Override
	public void setNote(String note) {

	}
}
