/*
 * Uses the base module row, one text line per entry, unchanged, under view type 90.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Shop header rows (modularType 9). */
public class ShopHeaderItemProvider extends HomeItemProvider {
    public ShopHeaderItemProvider() {
        super(90);
    }
}
