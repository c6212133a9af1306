/*
 * Uses the base module row, one text line per entry, under view type 80.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

/** Coupon rows (modularType 8). */
public class CouponItemProvider extends HomeItemProvider {
    public CouponItemProvider() {
        super(80);
    }
}
