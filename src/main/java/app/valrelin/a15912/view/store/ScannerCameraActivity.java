package app.valrelin.a15912.view.store;

import android.app.Activity;

/**
 * The code scanner, opened from the home; the camera is a device the app runs without here.
 */
public class ScannerCameraActivity extends Activity {
}
