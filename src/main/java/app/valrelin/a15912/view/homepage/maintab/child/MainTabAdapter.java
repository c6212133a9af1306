/*
 * Multi-type list adapter for the home tab. Each BaseDataBean reports its own item type, and the
 * adapter's provider delegate hands the item to the registered item provider that claims that
 * type, so banners, news, goods, modules, spacers and dividers share one RecyclerView. Providers
 * are registered once, when the constructor calls finishInitialize, so all of them exist before
 * any row is bound.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import android.support.annotation.Nullable;

import app.valrelin.a15912.model.javabean.customized.BaseDataBean;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.BannerItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.ModuleItemProviderB;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.goods.GoodsHorizontalItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.goods.GoodsItemProviderA;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.goods.GoodsItemProviderF;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.CouponItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.DividerItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.IconGridItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.ModuleItemProviderF;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.ModuleItemProviderG;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.ModuleItemProviderH;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.ModuleItemProviderI;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.ShopHeaderItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.ShortcutItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.SpaceItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.module.TitleItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.storenews.StoreNewsItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.storenews.StoreNewsWithBigPicItemProvider;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.storenews.StoreNewsWithSmallPicItemProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class MainTabAdapter extends MultipleItemRvAdapter<BaseDataBean, BaseViewHolder> {

    /**
     * The library asks this method which provider should draw an item; it defers to getItemType so
     * the type comes from the bean itself rather than from its position in the list.
     */
    @Override
    protected int getViewType(BaseDataBean t) {
        return getItemType(t);
    }

    /**
     * The data list may be null. finishInitialize must run after super so the delegate that
     * registerItemProvider uses is in place before the adapter renders.
     */
    MainTabAdapter(@Nullable List<BaseDataBean> data) {
        super(data);
        finishInitialize();
    }

    /**
     * Reads the type straight from the bean, so the beans built in MainTabPresenter.parseHomeData
     * decide which provider renders them.
     */
    protected int getItemType(BaseDataBean baseDataBean) {
        return baseDataBean.getItemType();
    }

    /**
     * Registers the nineteen providers the home tab can show. A new module kind needs its provider
     * added here before its beans can be drawn.
     */
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new BannerItemProvider());
        mProviderDelegate.registerProvider(new StoreNewsItemProvider());
        mProviderDelegate.registerProvider(new StoreNewsWithSmallPicItemProvider());
        mProviderDelegate.registerProvider(new StoreNewsWithBigPicItemProvider());
        mProviderDelegate.registerProvider(new GoodsItemProviderF());
        mProviderDelegate.registerProvider(new GoodsHorizontalItemProvider());
        mProviderDelegate.registerProvider(new GoodsItemProviderA());
        mProviderDelegate.registerProvider(new IconGridItemProvider());
        mProviderDelegate.registerProvider(new ShortcutItemProvider());
        mProviderDelegate.registerProvider(new ShopHeaderItemProvider());
        mProviderDelegate.registerProvider(new ModuleItemProviderF());
        mProviderDelegate.registerProvider(new ModuleItemProviderG());
        mProviderDelegate.registerProvider(new ModuleItemProviderH());
        mProviderDelegate.registerProvider(new ModuleItemProviderI());
        mProviderDelegate.registerProvider(new CouponItemProvider());
        mProviderDelegate.registerProvider(new DividerItemProvider());
        mProviderDelegate.registerProvider(new TitleItemProvider());
        mProviderDelegate.registerProvider(new SpaceItemProvider());
        mProviderDelegate.registerProvider(new ModuleItemProviderB());
    }
}
