/*
 * Holds a public order list that is null until filled. OffLineAchievementBean extends it
 * unchanged, so both pages share this shape.
 */
package app.valrelin.a15912.model.javabean.achievement;

import java.util.List;

import app.valrelin.a15912.model.javabean.order.OrderBean;

/** One page of the guider's online achievement orders. */
public class OnLineAchievementBean {
    public List<OrderBean> orderList;

    public List<OrderBean> getOrderList() {
        return orderList;
    }
}
