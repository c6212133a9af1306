/*
 * Keeps each entry as an untyped fastjson JSONObject, so each module reads its own keys; BannarAd,
 * HomeGoodsModulesBean and InfoBean all share this list.
 */
package app.valrelin.a15912.model.javabean.customized;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The entries of a module (banner pictures, goods, news): title, and price for goods.
 */
public class ModularList {
    private List<JSONObject> modularDataList;

    public List<JSONObject> getModularDataList() {
        return modularDataList;
    }

    public void setModularDataList(List<JSONObject> modularDataList) {
        this.modularDataList = modularDataList;
    }
}
