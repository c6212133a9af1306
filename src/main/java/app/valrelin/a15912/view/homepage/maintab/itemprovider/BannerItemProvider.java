/*
 * Registers the shared module row under view type 0, with the base drawing unchanged.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider;

/** Banner rows (modularType 0): the titles of the banner pictures. */
public class BannerItemProvider extends HomeItemProvider {
    public BannerItemProvider() {
        super(0);
    }
}
