package valbetro.easysignage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;

import io.sentry.android.core.SentryLogcatAdapter;

import objects.Player;
import objects.Settings;

import roomdb.Repository;

/**
 * The player's start: reads the player document, applies its settings and plays its content.
 */
public class CommonMainActivity extends Activity {
    public static final String TAG = "xxxeasysignage";

    public RelativeLayout mainLayout;
    public WebView webView;
    public TextView txtPowerOff;
    public PowerManager.WakeLock wl;
    public Repository mRepository;
    public Player player;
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
    PowerModule powerModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        mainLayout = findViewById(R.id.mainLayout);
        txtPowerOff = findViewById(R.id.txtPowerOff);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "Android");
        webView.loadUrl("file:///android_asset/player.html");

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "easysignage:screen");
        wl.acquire();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        File media = new File(getFilesDir(), "media");
        media.mkdirs();
        localStorage = media.getAbsolutePath() + "/";

        mRepository = new Repository(getApplication());
        powerModule = new PowerModule();
        readPlayer();
        applyPlayerSettings();
    }

    /**
     * Reads the player document that the server's client keeps in the default preferences, and
     * stores its content and power schedule off the UI thread. With no document the player keeps
     * the default settings and shows nothing.
     */
    private void readPlayer() {
        String json = PreferenceManager.getDefaultSharedPreferences(this).getString("player", null);
        if (json == null) {
            return;
        }
        try {
            player = new Gson().fromJson(json, Player.class);
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "player document unreadable", e);
        }
        if (player == null) {
            return;
        }
        if (player.settings != null) {
            loadedSettings = player.settings;
        }
        final Player document = player;
        powerModule.savePowerManagementStatus(document.powerManagment);
        powerModule.hasPowerManagement = document.powerManagment;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (document.data != null) {
                    mRepository.updateDB(document.data.schedules, document.data.playlists,
                            document.data.layouts, document.data.layers, document.data.media);
                }
                mRepository.updateDB(document.powerManagmentSched);
                powerModule.readPowerManagementDB();
            }
        }).start();
    }

    public void applyPlayerSettings() {
        try {
            widthScale = Integer.parseInt(loadedSettings.width_scale.trim());
            heightScale = Integer.parseInt(loadedSettings.height_scale.trim());
        } catch (Exception e) {
            widthScale = 1920;
            heightScale = 1080;
        }
        orientation = widthScale >= heightScale ? 0 : 1;
        Log.i(TAG, "settings applied: scale " + widthScale + "x" + heightScale + ", orientation " + orientation
                + ", screen " + width + "x" + height);
    }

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

    /** Runs the script in the main web view, whose page defines addMediaPlayEvent. */
    public void evaluateJS(final String js) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.evaluateJavascript(js, null);
                }
            }
        });
    }

    @JavascriptInterface
    public boolean isGooglePlay() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (powerModule != null) {
            powerModule.clean();
        }
        if (wl != null && wl.isHeld()) {
            wl.release();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
