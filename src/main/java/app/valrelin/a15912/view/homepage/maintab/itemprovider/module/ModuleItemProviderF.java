/*
 * Uses the base module row, one text line per entry, under view type 110.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Rows of module type 11. */
public class ModuleItemProviderF extends HomeItemProvider {
    public ModuleItemProviderF() {
        super(110);
    }
}
