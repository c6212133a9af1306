/*
 * Registers the shared one-line-per-entry module row under view type 12, drawing it unchanged.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.goods;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Goods rows, style 2. */
public class GoodsItemProviderF extends HomeItemProvider {
    public GoodsItemProviderF() {
        super(12);
    }
}
