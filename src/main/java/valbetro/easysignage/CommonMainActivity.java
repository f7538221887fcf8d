/*
 * Runs the signage player screen. init sets up the window, the script bridge web view, a screen
 * wake lock, the screen size, the media folder and the helper objects, then reads the stored
 * player document and applies its settings. readPlayer writes the document into the Repository on
 * a worker thread and then calls lookUpSchedule, which picks a playlist and loads its layouts.
 * showLayout loads each layout's layers off the UI thread, shows them through layoutView, and
 * posts nextLayout after the layout's duration. At the end of the list nextLayout calls
 * lookUpSchedule again, so playback loops and picks up schedule changes. layouts, layoutIndex and
 * playlistId are assigned only on the UI thread, and onDestroy cancels pending switches and
 * releases what init acquired.
 */
package valbetro.easysignage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.sentry.android.core.SentryLogcatAdapter;

import multicast.Multicast;

import objects.Player;
import objects.Settings;

import roomdb.Layer;
import roomdb.Layout;
import roomdb.Media;
import roomdb.Playlist;
import roomdb.Repository;
import roomdb.Schedule;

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
    // the content's orientation: landscape when widthScale >= heightScale, else portrait
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    // the screen's pixels
    public int width, height;
    // the content's design size, from the settings' width_scale and height_scale
    public int widthScale = 1920, heightScale = 1080;
    public String videoPath;
    public SurfaceView surfaceView;
    PowerModule powerModule;
    // the first layer of the shown layout
    public LayerView currentLayer;
    LayoutView layoutView;
    SyncedMediaLayoutController syncController;
    /**
     * Created while the activity is constructed on the main thread, so nextLayout and every other
     * posted runnable run on the UI thread.
     */
    private final Handler playHandler = new Handler();
    /**
     * Replaced as a whole list by lookUpSchedule, never changed in place.
     */
    private List<Layout> layouts = new ArrayList<>();
    private int layoutIndex;
    private String playlistId;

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
        // Exposes this activity to the page's scripts as "Android"; only methods marked
        // @JavascriptInterface, such as isGooglePlay, can be called from the page.
        webView.addJavascriptInterface(this, "Android");
        webView.loadUrl("file:///android_asset/player.html");

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire.
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "easysignage:screen");
        // Acquired with no timeout, so it is held until onDestroy releases it.
        wl.acquire();

        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the system bar areas too, so width and height are the whole panel.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        File media = new File(getFilesDir(), "media");
        media.mkdirs();
        localStorage = media.getAbsolutePath() + "/";

        // These helpers must exist before readPlayer, which calls powerModule and mRepository.
        // readPlayer must run before applyPlayerSettings, so the settings applied are the
        // document's and not the defaults.
        mRepository = new Repository(getApplication());
        layoutView = new LayoutView(mainLayout, this);
        syncController = new SyncedMediaLayoutController(this);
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
        // A malformed document is logged and leaves player null, so the method stops at the next
        // check.
        try {
            player = new Gson().fromJson(json, Player.class);
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "player document unreadable", e);
        }
        if (player == null) {
            return;
        }
        // A document without settings keeps the default Settings object.
        if (player.settings != null) {
            loadedSettings = player.settings;
        }
        // A final copy for the worker thread, so it keeps reading this document even if player is
        // later reassigned.
        final Player document = player;
        // The power state is recorded before the thread starts. The schedules are written inside
        // the thread.
        powerModule.savePowerManagementStatus(document.powerManagment);
        powerModule.hasPowerManagement = document.powerManagment;
        // Room queries are not allowed on the main thread by default. The store is filled first,
        // and only then is the schedule looked up, so playback starts from the new data.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (document.data != null) {
                    mRepository.updateDB(document.data.schedules, document.data.playlists,
                            document.data.layouts, document.data.layers, document.data.media);
                }
                // Stored even when the document has no content data.
                mRepository.updateDB(document.powerManagmentSched);
                powerModule.readPowerManagementDB();
                lookUpSchedule();
            }
        }).start();
    }

    public void applyPlayerSettings() {
        try {
            // Both values are trimmed, so " 1920 " parses. If either is null or not a number, the
            // catch resets both to 1920x1080. Example: width_scale "1080" and height_scale "1920"
            // give 1080 >= 1920 false, so portrait; equal values give landscape.
            widthScale = Integer.parseInt(loadedSettings.width_scale.trim());
            heightScale = Integer.parseInt(loadedSettings.height_scale.trim());
        } catch (Exception e) {
            widthScale = 1920;
            heightScale = 1080;
        }
        orientation = widthScale >= heightScale
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The multicast group is joined and listened to only while local_sync is on; otherwise any
        // open connection is closed.
        if (loadedSettings.local_sync) {
            Multicast.joinMulticast(this, loadedSettings.local_sync_ip);
            Multicast.listen();
        } else {
            Multicast.closeConnection();
        }
        Log.i(TAG, "settings applied: scale " + widthScale + "x" + heightScale + ", orientation " + orientation
                + ", screen " + width + "x" + height);
    }

    /**
     * Finds the playlist to play: the schedule's in force, else the default one, and plays its
     * layouts from the first. The store is read off the UI thread.
     */
    void lookUpSchedule() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Schedule schedule = mRepository.getCurrentSchedule();
                // A schedule whose playlist is no longer stored falls back to the default
                // playlist, just as when no schedule is in force.
                Playlist playlist = schedule == null ? null : mRepository.getPlaylistById(schedule.getPlaylist());
                if (playlist == null) {
                    playlist = mRepository.getCurrentPlaylist();
                }
                final List<Layout> found = new ArrayList<>();
                final String id = playlist == null ? null : playlist.getId();
                if (id != null) {
                    // Each layout's duration is refreshed first, and the layouts are queried again
                    // afterwards, so found carries the updated durations.
                    for (Layout layout : mRepository.getLayoutsbyPlaylist(id)) {
                        mRepository.updateLayoutDuration(layout.getId());
                    }
                    found.addAll(mRepository.getLayoutsbyPlaylist(id));
                }
                // The new list takes over on the UI thread and always starts from index 0, which
                // also drops a layout that was part-way through its time.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        playlistId = id;
                        layouts = found;
                        layoutIndex = 0;
                        showLayout();
                    }
                });
            }
        }).start();
    }

    /**
     * Past the last layout, and also on an empty list (index 1 >= size 0), it looks the schedule
     * up again instead of wrapping around.
     */
    private final Runnable nextLayout = new Runnable() {
        @Override
        public void run() {
            layoutIndex++;
            if (layoutIndex >= layouts.size()) {
                lookUpSchedule();
            } else {
                showLayout();
            }
        }
    };

    /**
     * Shows the current layout for its duration, then the next one. A layout without a duration,
     * or no layout at all, waits a minute before the schedule is looked up again.
     */
    private void showLayout() {
        // Cancels any pending switch, so at most one nextLayout is scheduled at a time.
        playHandler.removeCallbacks(nextLayout);
        if (layouts.isEmpty()) {
            playHandler.postDelayed(nextLayout, 60000);
            return;
        }
        // layoutIndex is in range here: it is set to 0 only with a non-empty list, and nextLayout
        // checks it against the size before calling.
        final Layout layout = layouts.get(layoutIndex);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Layer> layers = mRepository.getLayersbyLayout(layout.getId(), playlistId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the activity was destroyed while the layers loaded, nothing is drawn
                        // and no further switch is posted, which ends the cycle.
                        if (isDestroyed()) {
                            return;
                        }
                        Log.i(TAG, "layout " + layout.getId() + " with " + layers.size() + " layers for " + layout.getDuration() + " s");
                        // The sync controller is cleared before the new views are built, so no
                        // page changes reach the old layout's layers.
                        syncController.clear();
                        layoutView.refresh(mRepository, layers);
                        Long duration = layout.getDuration();
                        // The duration is in seconds: 30 gives 30000 ms. Null, zero or a negative
                        // value gives the one-minute fallback.
                        playHandler.postDelayed(nextLayout, duration == null || duration <= 0 ? 60000 : duration * 1000);
                    }
                });
            }
        }).start();
    }

    /** Sends the first layer's page to the other players while local sync is on. */
    public void syncNext(int page) {
        if (loadedSettings.local_sync) {
            Multicast.send(String.valueOf(page));
        }
    }

    /** A page sent by a player in local sync: every layer moves to it. */
    public void recieveFromNetwork(String msg) {
        Log.i(TAG, "local sync received page " + msg);
        try {
            // Trimmed first, so " 3 " moves every layer to page 3. A message that is not a number
            // is logged and ignored.
            syncController.play(Integer.parseInt(msg.trim()));
        } catch (NumberFormatException e) {
            SentryLogcatAdapter.e(TAG, "local sync message is no page: " + msg, e);
        }
    }

    /**
     * Removes the files in localStorage that no media of the current, next or default playlist
     * names.
     */
    public void startDeletingFiles() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Schedule current = mRepository.getCurrentSchedule();
                // If no schedule is still to come today, tomorrow's first one is used, so its
                // files survive the night.
                Schedule next = mRepository.getNextSchedule();
                if (next == null) {
                    next = mRepository.getNextScheduleTomorrow();
                }
                Set<String> kept = new HashSet<>();
                List<Media> media = new ArrayList<>(mRepository.getCurrentandNextScheduleMedia(
                        current == null ? null : current.getPlaylist(), next == null ? null : next.getPlaylist()));
                // The default playlist's files are always kept, because lookUpSchedule falls back
                // to that playlist.
                media.addAll(mRepository.getMediaForDefaultPlaylist());
                for (Media item : media) {
                    kept.add(item.getFilename());
                }
                File[] files = new File(localStorage).listFiles();
                // listFiles returns null when the folder is missing or unreadable; then nothing is
                // deleted.
                if (files == null) {
                    return;
                }
                for (File file : files) {
                    // Subfolders are never touched. A file whose delete fails is skipped without a
                    // log entry.
                    if (file.isFile() && !kept.contains(file.getName()) && file.delete()) {
                        Log.i(TAG, "deleted unused file " + file.getName());
                    }
                }
            }
        }).start();
    }

    /**
     * The device's orientation as ActivityInfo gives it: 0 landscape, 1 portrait, 8 reverse
     * landscape, 9 reverse portrait.
     */
    public int getRealOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        boolean portrait = getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_PORTRAIT;
        // The configuration says portrait or landscape, and the rotation tells the normal from the
        // reversed form: a portrait configuration at ROTATION_270 gives reverse portrait.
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
        // getIdentifier returns 0 when no resource matches, which is reported as -1.
        return id == 0 ? -1 : id;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** Runs the script in the main web view, whose page defines addMediaPlayEvent. */
    public void evaluateJS(final String js) {
        // Posted to the UI thread because a WebView may only be used there, so this can be called
        // from any thread.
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
        // Reachable from the page's scripts through the "Android" bridge, and answers false in
        // every case.
        return false;
    }

    @Override
    protected void onDestroy() {
        if (powerModule != null) {
            powerModule.clean();
        }
        // Drops the pending nextLayout, so no layout switch runs on a destroyed activity.
        playHandler.removeCallbacksAndMessages(null);
        // Closed only when applyPlayerSettings had joined the group.
        if (loadedSettings.local_sync) {
            Multicast.closeConnection();
        }
        // Released only if still held, since releasing a wake lock that is not held throws.
        if (wl != null && wl.isHeld()) {
            wl.release();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
