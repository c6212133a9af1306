/*
 * Uses the base module row, one text line per entry, under view type 30.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Shortcut rows (modularType 3). */
public class ShortcutItemProvider extends HomeItemProvider {
    public ShortcutItemProvider() {
        super(30);
    }
}
