// Stand-in for the location SDK: there is no positioning device, so the position comes from the setting app.location ("longitude,latitude"), else 0,0.
package moncity.amapcenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Finds the device's position and hands it to a listener on the main thread. */
public class LocationHelper {
    public interface OnLocationListener {
        void onLocated(LocationInfo result);
    }

    /** The context is the app's; the stand-in needs nothing from it. */
    public LocationHelper(Context context) {
    }

    public void startLocation(OnLocationListener listener) {
        String[] parts = System.getProperty("app.location", "0,0").split(",");
        LocationInfo info = new LocationInfo(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        new Handler(Looper.getMainLooper()).post(new Delivery(listener, info));
    }

    private static class Delivery implements Runnable {
        private final OnLocationListener listener;
        private final LocationInfo info;

        Delivery(OnLocationListener listener, LocationInfo info) {
            this.listener = listener;
            this.info = info;
        }

        @Override
        public void run() {
            listener.onLocated(info);
        }
    }
}
