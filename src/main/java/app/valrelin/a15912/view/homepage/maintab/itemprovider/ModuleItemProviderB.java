/*
 * Registers the shared module row under view type 100.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider;

/** Rows of module type 10. */
public class ModuleItemProviderB extends HomeItemProvider {
    public ModuleItemProviderB() {
        super(100);
    }
}
