/*
 * Registers the shared one-line-per-entry module row under view type 11, drawing it unchanged.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.goods;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Goods rows, style 1. */
public class GoodsItemProviderA extends HomeItemProvider {
    public GoodsItemProviderA() {
        super(11);
    }
}
