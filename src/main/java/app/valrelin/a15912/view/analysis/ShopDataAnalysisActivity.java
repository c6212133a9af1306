/*
 * Shows shop statistics on three ShopDataFragment pages (visitors, order count, order amount) in a
 * ViewPager under a tab strip. The recent-date label opens a ChooseDatePopup whose options go to
 * ShopDataTabClickListener, and showPicker opens a month picker whose result goes to
 * ShopDataDatePickListener. The date range is static and is shared with ShopDataFragment's static
 * year and month indexes, and all of them are reset in onDestroy.
 */
package app.valrelin.a15912.view.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.valrelin.a15912.R;

import com.u1city.androidframe.common.display.DisplayUtils;
import com.u1city.androidframe.customView.PagerSlidingTabStrip;
import com.u1city.module.base.BaseActivity;

import java.util.ArrayList;

/**
 * 数据统计
 */
public class ShopDataAnalysisActivity extends BaseActivity implements View.OnClickListener {

	TextView recentlyView;
	ShopDataFragment visitorFragment;// 来访人数
	ShopDataFragment orderCountFragment;// 订单数量
	ShopDataFragment orderAmountFragment;// 订单总额
	ChooseDatePopup datePopup;

	private com.u1city.androidframe.customView.picker.MonthPicker monthPicker;

	/**
	 * Rebuilt in initView, and its order must match titles, because the pager adapter indexes both
	 * by position.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	private final String[] titles = { "访问量", "订单数", "订单总额" };
	/**
	 * Static, so the chosen range is shared by all instances and stays set until onDestroy resets
	 * it.
	 */
	public static int dateRange = 0;
	/**
	 * Read only when the month picker is first built in showPicker.
	 */
	boolean useCurrentMonth = true;
	View.OnClickListener clickListener = new ShopDataTabClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No saved state is handed on: initView builds the pages anew, as ShopDataFragment has no
		// empty constructor to be restored with.
		super.initContentView(null, R.layout.activity_shop_data_analysis, R.layout.title_shopdata);
	}

	@Override
	public void initView() {
		super.initView();
		fragments = new ArrayList<>();
		visitorFragment = new ShopDataFragment(ShopDataFragment.TYPE_VISITOR_COUNT);
		orderCountFragment = new ShopDataFragment(ShopDataFragment.TYPE_ORDER_COUNT);
		orderAmountFragment = new ShopDataFragment(ShopDataFragment.TYPE_ORDER_AMOUNT);

		fragments.add(visitorFragment);
		fragments.add(orderCountFragment);
		fragments.add(orderAmountFragment);

		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("微店数据");
		tv_title.setTextSize(20);
		((ImageButton) this.findViewById(R.id.ibt_back)).setOnClickListener(this);
		recentlyView = (TextView) findViewById(R.id.tv_recently);
		recentlyView.setOnClickListener(this);
		findViewById(R.id.corner_mark_iv).setVisibility(View.VISIBLE);

		final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
		// Pages 0 to 2 map to titles and fragments at the same positions, so the page count is
		// titles.length, which is 3.
		viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager()));
		PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.activity_orders_tabstrip);
		int currentColor = Color.parseColor("#f25d56");
		pagerSlidingTabStrip.setCurrentTabTextColor(currentColor);
		pagerSlidingTabStrip.setIndicatorColor(currentColor);
		pagerSlidingTabStrip.setViewPager(viewPager);
		pagerSlidingTabStrip.setIndicatorHeight(DisplayUtils.dpToPx(this, 4.0f));
		viewPager.setCurrentItem(0);
		// A limit of 3 covers both other pages, so none of the three fragments is released while
		// swiping.
		viewPager.setOffscreenPageLimit(3);
		// Created here, before onClick can show it from the date label.
		datePopup = new ChooseDatePopup(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibt_back:
			goBack();
			break;
		case R.id.tv_recently:
			// The popup options report to clickListener, a ShopDataTabClickListener.
			datePopup.show(recentlyView, clickListener);
			break;
		}
	}

	private class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

		public TitledFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}

	final void showPicker() {
		// The picker is built once and reused, so later changes to useCurrentMonth do not affect
		// it.
		if (monthPicker == null) {
			if (useCurrentMonth) {
				Time t = new Time();
				t.setToNow();
				monthPicker = new com.u1city.androidframe.customView.picker.MonthPicker(this, t.month + 1);// 注意月份要+1
			} else {
				// Without the current month, the picker is built with 12.
				monthPicker = new com.u1city.androidframe.customView.picker.MonthPicker(this, 12);
			}
			monthPicker.setOnPickListener(new ShopDataDatePickListener(this));
		}
		monthPicker.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets this static range and ShopDataFragment's static indexes, so the next opening of
		// the screen starts from the defaults.
		dateRange = 0;
		ShopDataFragment.yearIndex = 0;
		ShopDataFragment.monthIndex = 0;
	}
}
