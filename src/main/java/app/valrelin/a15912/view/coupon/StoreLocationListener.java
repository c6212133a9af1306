/*
 * Copies each location fix into the activity's longitude and latitude fields. Every later fix
 * overwrites the previous one.
 */
package app.valrelin.a15912.view.coupon;

import moncity.amapcenter.LocationHelper;
import moncity.amapcenter.LocationInfo;

class StoreLocationListener implements LocationHelper.OnLocationListener {
    final ApplyStoreActivity activity;

    StoreLocationListener(ApplyStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocated(LocationInfo result) {
        activity.longitude = result.getLongitude();
        activity.latitude = result.getLatitude();
    }
}
