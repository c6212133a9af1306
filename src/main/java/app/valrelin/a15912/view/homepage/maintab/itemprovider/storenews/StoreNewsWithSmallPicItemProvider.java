/*
 * Uses the base module row unchanged, one text line per entry, under view type 42.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.storenews;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Shop news rows with small pictures, style 2. */
public class StoreNewsWithSmallPicItemProvider extends HomeItemProvider {
    public StoreNewsWithSmallPicItemProvider() {
        super(42);
    }
}
