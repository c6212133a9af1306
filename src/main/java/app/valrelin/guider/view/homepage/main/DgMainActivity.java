/*
 * Hosts three pages in one container and switches between them with a tab row. After a page is
 * added it is only hidden and shown, never removed, so its state survives tab switches. initData
 * marks the main activity as running in App, builds the tabs, shows page 0 and starts the chat
 * sign-in. onDestroy clears the running flag again.
 */
package app.valrelin.guider.view.homepage.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.view.homepage.MainFragment;
import app.valrelin.a15912.view.homepage.maintab.MainTabFragment;
import app.valrelin.guider.view.homepage.fcyshare.ShareFragment;

/**
 * The launcher: the home workspace, the home tabs and the share tab, one shown at a time by the
 * bottom tabs. A page is created the first time its tab is chosen.
 */
public class DgMainActivity extends BaseActivity {
    /**
     * Indexed by tab position: 0 holds MainFragment, 1 holds MainTabFragment and 2 holds
     * ShareFragment. A null slot means that page has not been added yet.
     */
    final Fragment[] pages = new Fragment[3];
    /**
     * -1 until the first showPage call, so nothing is hidden the first time.
     */
    int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dg_main;
    }

    @Override
    protected void initData() {
        App.getInstance().setMainActivityRunning(true);
        TabLayout tabs = (TabLayout) findViewById(R.id.dg_main_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.tab_workspace));
        tabs.addTab(tabs.newTab().setText(R.string.tab_home));
        tabs.addTab(tabs.newTab().setText(R.string.tab_share));
        tabs.addOnTabSelectedListener(new PageTabListener(this));
        // The listener only reacts to later selections, so the first page is shown here directly.
        showPage(0);
        new MainPresenter(this).connectChat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().setMainActivityRunning(false);
    }

    void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            // Index 0 or 1 picks its own fragment; any other index, such as 2, creates a
            // ShareFragment.
            pages[index] = index == 0 ? new MainFragment() : index == 1 ? new MainTabFragment() : new ShareFragment();
            transaction.add(R.id.dg_main_container, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        // commitNow applies the change at once, so pages and current agree before the next tab
        // event arrives.
        transaction.commitNow();
        current = index;
    }

    /** Shows the page of the chosen tab. */
    static class PageTabListener implements TabLayout.OnTabSelectedListener {
        private final DgMainActivity activity;

        PageTabListener(DgMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab position is used directly as the page index, so the order of the addTab
            // calls must match the order in showPage.
            activity.showPage(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
