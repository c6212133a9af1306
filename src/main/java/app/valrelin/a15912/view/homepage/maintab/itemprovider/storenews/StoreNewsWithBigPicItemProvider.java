/*
 * Uses the base module row unchanged, one text line per entry, under view type 43.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.storenews;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Shop news rows with big pictures, style 3. */
public class StoreNewsWithBigPicItemProvider extends HomeItemProvider {
    public StoreNewsWithBigPicItemProvider() {
        super(43);
    }
}
