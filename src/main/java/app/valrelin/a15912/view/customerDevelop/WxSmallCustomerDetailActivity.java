/*
 * Shows the guider's mini-program customers as swipeable tabs: the tab titles come from a string
 * array, TabAdapter makes one WxSmallCustomerFragment per title with its position as argument, and
 * the TabLayout follows the ViewPager, with an extra listener added for tab selection.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;

/**
 * The guider's mini-program customers, one tab per list.
 */
public class WxSmallCustomerDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_small_customer_detail;
    }

    @Override
    protected void initData() {
        initToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.cd_wx_small_title));
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        // The number of tabs is the length of cd_wx_small_tabs.
        pager.setAdapter(new TabAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.cd_wx_small_tabs)));
        TabLayout tabs = (TabLayout) findViewById(R.id.tab_layout);
        // setupWithViewPager takes the tab labels from getPageTitle and keeps the tabs and the
        // pager in step.
        tabs.setupWithViewPager(pager);
        tabs.addOnTabSelectedListener(new WxSmallTabSelectedListener(this));
    }

    /** One customer list per tab; the tab's position tells the server which list. */
    static class TabAdapter extends FragmentPagerAdapter {
        private final String[] titles;

        TabAdapter(FragmentManager manager, String[] titles) {
            super(manager);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a position with no fragment in the manager
            // yet, so each tab is built once and then reused.
            return WxSmallCustomerFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Three titles give three tabs; an empty array gives none.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The same index serves as the tab's title and as the list position sent to the
            // server.
            return titles[position];
        }
    }
}
