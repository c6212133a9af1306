/*
 * Holds one dynamic in public fields read through getters, with no setters. praiseTotal is kept
 * apart from praiseList, so it can differ from the list's size, and localItemList reuses GoodsBean
 * from the store package.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

import java.util.List;

import app.valrelin.a15912.model.javabean.store.GoodsBean;

/**
 * One dynamic: title, pictures, the users who praised it (praiseTotal in all) and its goods.
 */
public class DynamicDetailBean {
    public String dynamicTitle;
    public List<String> picUrlList;
    public List<DynamicDetailPraiseBean> praiseList;
    public int praiseTotal;
    public List<GoodsBean> localItemList;

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public List<DynamicDetailPraiseBean> getPraiseList() {
        return praiseList;
    }

    public int getPraiseTotal() {
        return praiseTotal;
    }

    public List<GoodsBean> getLocalItemList() {
        return localItemList;
    }
}
