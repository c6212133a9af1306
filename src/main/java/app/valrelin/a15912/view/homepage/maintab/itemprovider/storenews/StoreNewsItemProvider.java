/*
 * Uses the base module row, one text line per entry, under view type 41.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.storenews;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Shop news rows, style 1. */
public class StoreNewsItemProvider extends HomeItemProvider {
    public StoreNewsItemProvider() {
        super(41);
    }
}
