/*
 * Read-only figures: public fields with getters and no setters. The counts are ints that default
 * to 0, and the promotion price is a double.
 */
package app.valrelin.a15912.model.javabean.analysis;

/** A product's orders, visitors and favourites over the chosen dates. */
public class ProductAnalysisBean {
    public String picUrl;
    public String title;
    /**
     * Unlike the price in ProductInfoBean, this price is a number, not text.
     */
    public double promotionPrice;
    public int totalOrderCount;
    public int totalVisitorCount;
    public int totalFavorCount;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public int getTotalVisitorCount() {
        return totalVisitorCount;
    }

    public int getTotalFavorCount() {
        return totalFavorCount;
    }
}
