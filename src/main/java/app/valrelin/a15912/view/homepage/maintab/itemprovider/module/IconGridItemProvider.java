/*
 * Uses the base module row, one text line per entry, under view type 20.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Icon grid rows (modularType 2). */
public class IconGridItemProvider extends HomeItemProvider {
    public IconGridItemProvider() {
        super(20);
    }
}
