/*
 * Uses the base module row, one text line per entry, under view type 70.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Divider rows (modularType 7). */
public class DividerItemProvider extends HomeItemProvider {
    public DividerItemProvider() {
        super(70);
    }
}
