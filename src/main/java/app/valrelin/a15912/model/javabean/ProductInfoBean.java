/*
 * Item bean with public fields and getters but no setters. It is Serializable so it can travel as
 * an Intent or Bundle extra, and its flags are ints rather than booleans.
 */
package app.valrelin.a15912.model.javabean;

import java.io.Serializable;

/**
 * A shop item offered for a dynamic; isSelect 1 marks a chosen one, isPreSale 1 one on pre-sale.
 */
public class ProductInfoBean implements Serializable {
    public String localItemId;
    public String picUrl;
    public String title;
    /**
     * The price is text, while commission is a number.
     */
    public String price;
    public double commission;
    public int isSelect;
    public int isPreSale;

    public String getLocalItemId() {
        return localItemId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public double getCommission() {
        return commission;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public int getIsPreSale() {
        return isPreSale;
    }
}
