/*
 * Parses the unfollow answer once, in the constructor, through TwoDimensionCodeBean, so a failed
 * or empty answer yields count 0 rather than an exception. Both fields are final and set only
 * there.
 */
package app.valrelin.a15912.model.entity;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;
import app.valrelin.a15912.model.javabean.customerDevelop.CustomerListBean;

import com.u1city.androidframe.utils.json.JsonHelper;

import org.json.JSONObject;

import java.util.List;

/**
 * Reads the server's answer about customers who unfollowed the public account: their count and
 * one page of them.
 */
public class CancelFocusListBean {
    private final int count;
    private final List<CustomerListBean> list;

    public CancelFocusListBean(JSONObject json) {
        TwoDimensionCodeBean answer = new TwoDimensionCodeBean(json);
        count = answer.getInt("count");
        // The list is read as the text of customerList and handed to JsonHelper for parsing.
        list = JsonHelper.getInstance().fromJsonList(answer.getString("customerList"), CustomerListBean.class);
    }

    public int getCount() {
        return count;
    }

    public List<CustomerListBean> getList() {
        return list;
    }
}
