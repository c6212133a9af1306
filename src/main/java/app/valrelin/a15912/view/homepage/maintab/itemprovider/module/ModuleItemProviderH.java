/*
 * Uses the base module row, one text line per entry, under view type 130.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Rows of module type 13. */
public class ModuleItemProviderH extends HomeItemProvider {
    public ModuleItemProviderH() {
        super(130);
    }
}
