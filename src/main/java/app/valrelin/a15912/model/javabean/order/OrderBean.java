/*
 * An order row of the achievement list. It is Serializable, so it can travel in an Intent or
 * Bundle. The server's values are public fields with getters, and topFloatStr is the only private
 * field and the only one with a setter.
 */
package app.valrelin.a15912.model.javabean.order;

import java.io.Serializable;

/**
 * An order counted in the guider's achievement; a moneyId marks a refund, a goodsId a return.
 */
public class OrderBean implements Serializable {
    public String createDate;
    public String moneyId;
    public String goodsId;
    /**
     * The achievement amount as a double; it reads 0.0 when unset.
     */
    public double archiveMent;
    /**
     * An array rather than a List, and null when absent.
     */
    public OrderGoodsBean[] itemList;
    private String topFloatStr;

    public String getCreateDate() {
        return createDate;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public double getArchiveMent() {
        return archiveMent;
    }

    public OrderGoodsBean[] getItemList() {
        return itemList;
    }

    public String getTopFloatStr() {
        return topFloatStr;
    }

    public void setTopFloatStr(String topFloatStr) {
        this.topFloatStr = topFloatStr;
    }
}
