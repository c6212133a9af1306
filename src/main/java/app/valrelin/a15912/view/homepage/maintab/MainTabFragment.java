/*
 * Hosts the home page's tab strip and pager. View setup creates an empty pager adapter, loadData
 * asks the presenter for the tabs, and the presenter's callbacks either fill the adapter and
 * choose the strip's mode or empty it. Both showTabs and showError dereference mPagerAdapter, so
 * initView must have run before any result arrives.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;

import butterknife.Bind;

import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import java.util.ArrayList;

public class MainTabFragment extends BaseMvpFragment implements MainTabContract.MainTabView {

    @Bind(R.id.main_tab_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.main_tab_toolbar_title_tv)
    TextView mTvPageTitle;
    @Bind(R.id.main_tab_tl)
    TabLayout mTabLayout;
    @Bind(R.id.main_tab_vp)
    ViewPager mViewPager;

    @LayoutRes
    private static final int LAYOUT_ID = R.layout.fragment_main_tab;

    /**
     * Above this many tabs the strip scrolls; at or below it the tabs are laid out in fixed mode.
     */
    private static final int SCROLLABLE_TAB_THRESHOLD = 4;
    private static final String EMPTY_TITLE = "";

    private MainTabPagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void loadData() {
        // Starts the layout type and then the template tab request; the outcome returns through
        // showTabs or showError.
        MainTabPresenter presenter = (MainTabPresenter) getPresenter();
        presenter.loadTabs();
    }

    @NonNull
    public MvpPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void initView() {
        setupViewPager();
    }

    @Override
    public void setupToolbar() {
        getBaseActivity().setToolbar(mToolbar, false);
    }

    @NonNull
    public MainTabPresenter createPresenter() {
        return new MainTabPresenter(mContext);
    }

    private void setupViewPager() {
        mTvPageTitle.setText(EMPTY_TITLE);
        mPagerAdapter = new MainTabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Linking the strip to the pager makes the tab titles come from the adapter's
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void showTabs(TemplateTabListBean data) {
        // Cases by tab count: 1 hides the strip, 5 or more (5 > 4) is scrollable, and 0, 2, 3 or 4
        // shows a fixed strip, so an empty list still leaves the strip visible. The list is read
        // without a null check, so the response must carry one.
        mPagerAdapter.setTabs(data.getTemplateTabList());
        if (data.getTemplateTabList().size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            if (data.getTemplateTabList().size() > SCROLLABLE_TAB_THRESHOLD) {
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // The message argument is not used. A fixed string is shown, and the pager is emptied so
        // tabs from an earlier load disappear.
        showToast(R.string.tip_no_related_content);
        mPagerAdapter.setTabs(new ArrayList<>());
    }
}
