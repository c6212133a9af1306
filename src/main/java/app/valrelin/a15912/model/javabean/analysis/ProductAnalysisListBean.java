/*
 * total counts all products while itemList holds one page, so more pages remain while the loaded
 * rows are fewer than total.
 */
package app.valrelin.a15912.model.javabean.analysis;

import java.util.List;

/** One page of product figures and the count of all products. */
public class ProductAnalysisListBean {
    public int total;
    public List<ProductAnalysisBean> itemList;

    public int getTotal() {
        return total;
    }

    public List<ProductAnalysisBean> getItemList() {
        return itemList;
    }
}
