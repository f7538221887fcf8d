/*
 * Runs the whole player under Robolectric for a set time and reports what it shows. play stores
 * the document, copies the media into the app's files directory and registers the videos with the
 * shadow media player. It then advances the main looper in steps while prepareVideos plays the
 * part of the media framework. Afterwards it lays out the decor view, prints the visible views,
 * the MediaStat rows and the scripts kept for the main web view, and writes the screen as a PNG.
 */
package valbetro.easysignage;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.warnyul.android.widget.FastVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import roomdb.MediaStat;

/**
 * The README's start command: plays a player document on a 1920x1080 landscape screen under
 * Robolectric, doing the host's part (the device's clock, the stored document, the media files)
 * and no more.
 * Run with: mvn -q test -Dtest=PlayerHost [-Dplayer.document=FILE -Dplayer.media=DIR
 * -Dplayer.seconds=N -Dplayer.out=DIR]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi", shadows = PlayerHost.ShadowRecordingWebView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerHost {

    /** Keeps every script a web view is asked to run (Robolectric's keeps only the last). */
    @Implements(WebView.class)
    public static class ShadowRecordingWebView extends ShadowWebView {
        /**
         * Static, so it spans every web view instance; only scripts sent to shared.main's web view
         * are added.
         */
        static final List<String> mainScripts = new ArrayList<>();
        @RealObject
        WebView realWebView;

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Records only when shared.main exists and this shadow's real view is its webView. The
            // script is then handed on to ShadowWebView in every case, so its usual behaviour is
            // unchanged.
            if (shared.main != null && realWebView == shared.main.webView) {
                mainScripts.add(script);
            }
            super.evaluateJavascript(script, callback);
        }
    }

    @Test
    public void play() throws Exception {
        File document = new File(System.getProperty("player.document", "stubs/player.json"));
        File mediaDir = new File(System.getProperty("player.media", "stubs/media"));
        // Integer.parseInt throws on a player.seconds value that is not a whole number, failing
        // the run before anything starts.
        int seconds = Integer.parseInt(System.getProperty("player.seconds", "30"));
        File out = new File(System.getProperty("player.out", "target/player"));
        out.mkdirs();
        // Sends log output to standard output as it happens, so the player's log lines appear
        // alongside this host's.
        ShadowLog.stream = System.out;

        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("player", new String(Files.readAllBytes(document.toPath()), "UTF-8")).commit();
        // Media are copied into a "media" folder under the app's files directory, and
        // REPLACE_EXISTING lets a rerun overwrite earlier copies. A missing media directory makes
        // listFiles return null, and the copy step is then skipped.
        File localStorage = new File(app.getFilesDir(), "media");
        localStorage.mkdirs();
        File[] files = mediaDir.listFiles();
        if (files != null) {
            for (File file : files) {
                File copy = new File(localStorage, file.getName());
                Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Matches the video extensions without regard to case. Each such file is
                // registered with a 10000 ms duration and a 0 ms preparation delay, so prepare()
                // in prepareVideos finds media info for its path.
                if (file.getName().matches("(?i).*\\.(mp4|webm|mkv|3gp)")) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.getAbsolutePath()),
                            new ShadowMediaPlayer.MediaInfo(10000, 0));
                }
            }
        }

        // a device's clock holds the current time; Robolectric's starts at the epoch
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // frames come with the player time this host runs, not on their own
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<View, String> prepared = new HashMap<>();
        // The loop ends after the given seconds of looper uptime, not wall time. Each pass sleeps
        // 10 ms of real time for background threads, then advances the main looper by at most 100
        // ms, or by the remainder on the last step. With 30 seconds that is 300 steps.
        long end = SystemClock.uptimeMillis() + seconds * 1000L;
        while (SystemClock.uptimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(Math.min(100, end - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
            prepareVideos(activity.getWindow().getDecorView(), prepared);
        }

        View root = activity.getWindow().getDecorView();
        // Frames are paused, so the decor view is measured and laid out at its own size here to
        // make the bounds current before printing and drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        System.out.println("== visible views");
        printViews(root, "");

        final AtomicReference<List<MediaStat>> stats = new AtomicReference<>();
        // Reads the rows on a separate thread and joins it before printing.
        Thread reader = new Thread(() -> stats.set(activity.mRepository.getMediaStat()));
        reader.start();
        reader.join();
        System.out.println("== MediaStat rows");
        for (MediaStat stat : stats.get()) {
            System.out.println(stat.getMedia_id() + " " + stat.getMedia_name() + " " + stat.getMedia_type()
                    + " " + stat.getView_datetime() + " plays=" + stat.getPlay_count());
        }
        System.out.println("== scripts of the main web view");
        for (String script : ShadowRecordingWebView.mainScripts) {
            System.out.println(script);
        }

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect on the output.
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("== wrote " + new File(out, "screen.png"));
    }

    /** The device's media framework: prepares each video a view was given and tells the view. */
    private static void prepareVideos(View view, Map<View, String> prepared) throws Exception {
        // Walks the tree depth first. Only FastVideoView instances are prepared; leaves of any
        // other kind are passed over.
        if (view instanceof FastVideoView) {
            ShadowVideoView video = Shadows.shadowOf((FastVideoView) view);
            String path = video.getVideoPath();
            // The map holds the last path prepared for each view, so a view is prepared once per
            // path, and a new path on the same view is prepared again. A view with no listener yet
            // is left for a later pass.
            if (path != null && !path.equals(prepared.get(view)) && video.getOnPreparedListener() != null) {
                prepared.put(view, path);
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(path);
                player.prepare();
                // Hands the prepared player to the view's own listener, as the framework would
                // once a video is ready. The printed line notes whether the listener started
                // playback.
                video.getOnPreparedListener().onPrepared(player);
                System.out.println("== video prepared " + path + (player.isPlaying() ? ", playing" : ""));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                prepareVideos(((ViewGroup) view).getChildAt(i), prepared);
            }
        }
    }

    private static void printViews(View view, String indent) {
        // A view is skipped if it is not visible, or if it has a width but an empty visible rect.
        // A zero-width view with an empty rect is still printed, since it may simply not have been
        // laid out. Skipping a view also skips all of its children.
        Rect bounds = new Rect();
        // a page scrolled out of its layer is clipped away; a view Robolectric does not lay out has no size
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(bounds) && view.getWidth() > 0) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getTag() != null ? " tag=" + view.getTag() : "") + " " + bounds.toShortString() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
