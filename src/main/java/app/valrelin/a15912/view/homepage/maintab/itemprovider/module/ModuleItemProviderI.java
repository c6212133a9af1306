/*
 * Uses the base module row, one text line per entry, under view type 140.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Rows of module type 14. */
public class ModuleItemProviderI extends HomeItemProvider {
    public ModuleItemProviderI() {
        super(140);
    }
}
