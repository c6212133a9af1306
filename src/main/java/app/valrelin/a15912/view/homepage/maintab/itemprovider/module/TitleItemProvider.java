/*
 * Uses the base module row, one text line per entry, under view type 60.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Title rows (modularType 6). */
public class TitleItemProvider extends HomeItemProvider {
    public TitleItemProvider() {
        super(60);
    }
}
