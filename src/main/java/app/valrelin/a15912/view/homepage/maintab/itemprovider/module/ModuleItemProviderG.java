/*
 * Uses the base module row, one text line per entry, under view type 120.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Rows of module type 12. */
public class ModuleItemProviderG extends HomeItemProvider {
    public ModuleItemProviderG() {
        super(120);
    }
}
