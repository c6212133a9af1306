/*
 * Supplies one child page per template tab, each built from that tab's template id and titled with
 * its tab name, and rebuilds every page whenever setTabs replaces the list.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;
import app.valrelin.a15912.view.homepage.maintab.child.MainTabSubPageFragment;

import com.u1city.androidframe.common.collection.CollectionUtils;

import java.util.List;

public class MainTabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null until setTabs is first called. getCount reports 0 for null or empty, so the pager asks
     * for no pages or titles before a non-empty list is set.
     */
    private List<TemplateTabListBean.TabListBean> tabList;

    MainTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        String templateId = tabList.get(position).getTemplateId();
        return MainTabSubPageFragment.newInstance(templateId);
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(tabList) ? 0 : tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getTabName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Answering POSITION_NONE for every page makes notifyDataSetChanged drop and recreate all
        // pages, because a new list may put a different template at the same position.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    void setTabs(List<TemplateTabListBean.TabListBean> tabList) {
        this.tabList = tabList;
        // Runs after the list swap, so the pager reads a count that matches the new list.
        notifyDataSetChanged();
    }
}
