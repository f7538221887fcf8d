package valbetro.easysignage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceView;
import android.webkit.JavascriptInterface;

import objects.Settings;

/**
 * The player's start: reads the player document, applies its settings and plays its content.
 */
public class CommonMainActivity extends Activity {
    public static final String TAG = "xxxeasysignage";

    public Settings loadedSettings = new Settings();
    // the media folder, ending in "/"
    public String localStorage;
    // the content's orientation: 0 when widthScale >= heightScale, else 1
    public int orientation = 0;
    // the screen's pixels
    public int width, height;
    // the content's design size, from the settings' width_scale and height_scale
    public int widthScale = 1920, heightScale = 1080;
    public String videoPath;
    public SurfaceView surfaceView;

    /**
     * The device's orientation as ActivityInfo gives it: 0 landscape, 1 portrait, 8 reverse
     * landscape, 9 reverse portrait.
     */
    public int getRealOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        boolean portrait = getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_PORTRAIT;
        if (portrait) {
            return (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270)
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        return (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270)
                ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /** The id of a resource by name, or -1 when there is none. */
    public int getResourceId(String name, String type, String packageName) {
        if (name == null) {
            return -1;
        }
        int id = getResources().getIdentifier(name, type, packageName);
        return id == 0 ? -1 : id;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @JavascriptInterface
    public boolean isGooglePlay() {
        return false;
    }
}
