/*
 * Loads and parses the home tab's modules for one template. fetchHomeData resets paging on
 * refresh, wraps the request in an Observable tied to the view's lifecycle, and subscribes
 * HomeDataSubscriber, which later calls back into parseHomeData and nextPage. parseHomeData turns
 * the server's module array into BaseDataBean items in the same order, choosing the payload class
 * by modularType.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import android.content.Context;
import android.support.annotation.CheckResult;

import app.valrelin.a15912.model.javabean.customized.BannarAd;
import app.valrelin.a15912.model.javabean.customized.BaseDataBean;
import app.valrelin.a15912.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15912.model.javabean.customized.InfoBean;
import app.valrelin.a15912.model.javabean.customized.SpaceItemBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MainTabPresenter extends com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter<MainTabContract.View2> {

    MainTabPresenter(Context context) {
        super(context);
    }

    void fetchHomeData(boolean refresh, String templateId) {
        // The reset must come before subscribing, because HomeDataOnSubscribe reads the page index
        // when the subscription starts.
        if (refresh) this.resetPage();
        // The context is cast to RxAppCompatActivity, so this presenter only works when it is
        // created with such an activity; the binding ties the request to the view's lifecycle.
        Observable.unsafeCreate(new HomeDataOnSubscribe(this, templateId))
                .compose(com.u1city.androidframe.rx.RxLifecycleHelper.bindLifecycleWithView((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context, getView(), false))
                .subscribe(new HomeDataSubscriber(this, getView(), refresh));
    }

    @CheckResult
    List<BaseDataBean> parseHomeData(String homeDateStr) {
        List<BaseDataBean> dataList = new ArrayList<>();
        JSONArray jsonArray = JSON.parseArray(homeDateStr);
        if (jsonArray.size() > 0) {
            for (int j = 0; j < jsonArray.size(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                // getIntValue yields 0 when modularType is missing, so such an entry is parsed as
                // a banner.
                int modularType = jsonObject.getIntValue("modularType");
                switch (modularType) {
                    case 4://资讯
                        // Type 4 copies type and style from the parsed InfoBean, not from the raw
                        // JSON element as the other cases do.
                        InfoBean infoBean = JSON.parseObject(jsonObject.toJSONString(), InfoBean.class);
                        BaseDataBean<InfoBean> data = new BaseDataBean<>();
                        data.setModularStyle(infoBean.getModularStyle());
                        data.setModularType(infoBean.getModularType());
                        data.setData(infoBean);
                        dataList.add(data);
                        break;
                    case 0:
                        BannarAd bannarAd = JSON.parseObject(jsonObject.toJSONString(), BannarAd.class);
                        BaseDataBean baseBanner = new BaseDataBean<>();
                        baseBanner.setModularType(jsonObject.getString("modularType"));
                        baseBanner.setModularStyle(jsonObject.getString("modularStyle"));
                        // Only banners carry height and width, read as strings straight from the
                        // JSON element.
                        baseBanner.setModularHeight(jsonObject.getString("modularHeight"));
                        baseBanner.setModularWidth(jsonObject.getString("modularWidth"));
                        baseBanner.setData(bannarAd);
                        dataList.add(baseBanner);
                        break;
                    case 1:
                        HomeGoodsModulesBean homeGoodsModulesBean = JSON.parseObject(jsonObject.toJSONString(), HomeGoodsModulesBean.class);
                        BaseDataBean<HomeGoodsModulesBean> baseDataBean = new BaseDataBean<>();
                        baseDataBean.setModularType(String.valueOf(homeGoodsModulesBean.getModularType()));
                        baseDataBean.setModularStyle(String.valueOf(homeGoodsModulesBean.getModularStyle()));
                        baseDataBean.setData(homeGoodsModulesBean);
                        dataList.add(baseDataBean);
                        break;
                    case 5://间距类型独立出来
                        String modularDataStr = jsonObject.getString("modularDataList");
                        // An empty modularDataList drops the entry: continue here moves on to the
                        // next array element, not just out of the switch.
                        if (com.u1city.androidframe.common.text.StringUtils.isEmpty(modularDataStr))
                            continue;
                        JSONArray modularData = JSON.parseArray(modularDataStr);
                        if (modularData.size() == 0) continue;
                        // Only the first spacing entry is used: an element whose modularDataList
                        // holds [{"spacingHeight":"10",...}] becomes one item with height "10" and
                        // the element's own type and style.
                        JSONObject spaceDataJson = JSON.parseObject(modularData.getString(0));
                        String spacingHeight = spaceDataJson.getString("spacingHeight");
                        String spacingColor = spaceDataJson.getString("spacingColor");
                        SpaceItemBean spaceItemBean = new SpaceItemBean();
                        spaceItemBean.setSpacingColor(spacingColor);
                        spaceItemBean.setSpacingHeight(spacingHeight);
                        BaseDataBean<SpaceItemBean> spaceDataBean = new BaseDataBean<>();
                        spaceDataBean.setData(spaceItemBean);
                        spaceDataBean.setModularType(jsonObject.getString("modularType"));
                        spaceDataBean.setModularStyle(jsonObject.getString("modularStyle"));
                        dataList.add(spaceDataBean);
                        break;
                    default:
                        // Unknown types still become list items, with type and style but no data,
                        // so whatever provider matches them draws them without a payload.
                        BaseDataBean baseDataBean1 = new BaseDataBean<>();
                        baseDataBean1.setModularType(jsonObject.getString("modularType"));
                        baseDataBean1.setModularStyle(jsonObject.getString("modularStyle"));
                        dataList.add(baseDataBean1);
                        break;
                }
            }
        }

        return dataList;
    }

    @Override
    public void onDestroy() {
    }


}
