/*
 * End-to-end Robolectric tests of layered playback on a 960x540 landscape screen. Each test builds
 * a JSON document with settings, one current playlist "p" named Lobby, layouts, layers and media
 * items. It starts MainActivity with that document through MainActivityTest.start and waits until
 * the current layer has a pager adapter. The main looper is then advanced in virtual seconds to
 * drive paging and layout changes. Repository reads go through offMainThread, and cross-thread
 * conditions are polled with await.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static valbetro.easysignage.MainActivityTest.await;
import static valbetro.easysignage.MainActivityTest.offMainThread;
import static valbetro.easysignage.MainActivityTest.start;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.warnyul.android.widget.FastVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import roomdb.Layer;
import roomdb.MediaStat;

import ticker.TickerLayout;

/** The layers' playback, from the start with a stored document. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LayerPlaybackTest {

    /**
     * settings is spliced raw inside the settings object, and playlist is spliced after
     * "current":true, so playlist fragments must begin with a comma. The schedules list is always
     * empty.
     */
    private static String document(String settings, String playlist, String layouts, String layers, String media) {
        return "{\"settings\":{" + settings + "},\"data\":{\"schedules\":[],\"playlists\":[{\"id\":\"p\",\"name\":\"Lobby\","
                + "\"current\":true" + playlist + "}],\"layouts\":[" + layouts + "],\"layers\":[" + layers + "],"
                + "\"media\":[" + media + "]}}";
    }

    /**
     * extra is appended raw after height, so it must be empty or begin with a comma.
     */
    private static String layer(String id, String layout, int left, int top, int width, int height, String extra) {
        return "{\"id\":\"" + id + "\",\"layout_id\":\"" + layout + "\",\"playlist_id\":\"p\",\"left_pos\":" + left
                + ",\"top_pos\":" + top + ",\"width\":" + width + ",\"height\":" + height + extra + "}";
    }

    /**
     * Every item defaults to an image named <id>.png with attr_7 set to no_transition. The video
     * and ticker tests pass an extra type key through extra, which is appended after attr_7.
     */
    private static String item(String id, String layer, String layout, int sort, int duration, String extra) {
        return "{\"id\":\"" + id + "\",\"media_name\":\"" + id + "\",\"type\":\"image\",\"filename\":\"" + id + ".png\","
                + "\"layer_id\":\"" + layer + "\",\"layout_id\":\"" + layout + "\",\"playlist_id\":\"p\",\"sort\":" + sort
                + ",\"duration\":" + duration + ",\"attr_7\":\"no_transition\"" + extra + "}";
    }

    /**
     * Only LayerView children of mainLayout are kept, in child order; other children are skipped.
     */
    private static List<LayerView> layers(MainActivity activity) {
        List<LayerView> layers = new ArrayList<>();
        for (int i = 0; i < activity.mainLayout.getChildCount(); i++) {
            if (activity.mainLayout.getChildAt(i) instanceof LayerView) {
                layers.add((LayerView) activity.mainLayout.getChildAt(i));
            }
        }
        return layers;
    }

    private static void idle(int seconds) {
        // This advances the main looper's virtual clock, so runnables that fall due within that
        // time run; wall-clock time does not pass.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** Plays a document until its first layer pages, then returns the activity. */
    private static MainActivity play(String document) throws InterruptedException {
        MainActivity activity = start(document);
        // play returns only once the current layer has built its pager adapter.
        await(() -> activity.currentLayer != null && activity.currentLayer.pagerAdapter != null);
        return activity;
    }

    @Test
    public void layersSitAtTheirScaledPlacesAndPageByTheirDurations() throws Exception {
        MainActivity activity = play(document("", "", "{\"id\":\"l\",\"playlist_id\":\"p\"}",
                layer("a", "l", 0, 0, 960, 1080, "") + "," + layer("b", "l", 960, 540, 960, 540, ""),
                item("a1", "a", "l", 1, 5, "") + "," + item("a2", "a", "l", 2, 3, "") + "," + item("b1", "b", "l", 1, 4, "")));
        List<LayerView> layers = layers(activity);
        assertEquals(2, layers.size());
        // the design is 1920x1080, the screen 960x540
        LayerView second = layers.get(1);
        // Every design value is halved: left 960 becomes x 480, top 540 becomes y 270, and 960x540
        // becomes 480x270.
        assertEquals(480f, second.getX(), 0);
        assertEquals(270f, second.getY(), 0);
        assertEquals(480, second.getLayoutParams().width);
        assertEquals(270, second.getLayoutParams().height);

        LayerView first = layers.get(0);
        assertEquals(0, first.getCurrentItem());
        // a1 lasts 5 s, so after 5 s the first layer is on page 1.
        idle(5);
        assertEquals(1, first.getCurrentItem());
        // an update without apply takes effect when the layer is back at its first page
        first.updateAdapter(new Layer("a", "a", 0, 0, 960, 1080, "Fade", false, "l", "p"), false);
        // a2 lasts 3 s, so the layer returns to page 0, and at that point it takes the pending
        // layer with the Fade transition.
        idle(3);
        assertEquals(0, first.getCurrentItem());
        assertEquals("Fade", first.layer.getTransition());
    }

    @Test
    public void layoutsAlternateByTheirDurations() throws Exception {
        // Layout l1 runs for 4 s (one item) and l2 for 6 s (two 3 s items), so the screen
        // alternates between layer a and layer b.
        MainActivity activity = play(document("", "", "{\"id\":\"l1\",\"playlist_id\":\"p\"},{\"id\":\"l2\",\"playlist_id\":\"p\"}",
                layer("a", "l1", 0, 0, 1920, 1080, "") + "," + layer("b", "l2", 0, 0, 1920, 1080, ""),
                item("a1", "a", "l1", 1, 4, "") + "," + item("b1", "b", "l2", 1, 3, "") + "," + item("b2", "b", "l2", 2, 3, "")));
        assertEquals("a", activity.currentLayer.layer.getId());
        idle(4);
        await(() -> activity.currentLayer.layer.getId().equals("b") && activity.currentLayer.pagerAdapter != null);
        idle(6);
        await(() -> activity.currentLayer.layer.getId().equals("a"));
    }

    @Test
    public void expiredItemsAreSkippedAndAnAllExpiredLayerSaysSo() throws Exception {
        // An end date in the past makes the item expired.
        String expired = ",\"ttl\":true,\"ttl_end_date\":\"2000-01-01\"";
        MainActivity activity = play(document("", "", "{\"id\":\"l\",\"playlist_id\":\"p\"}",
                layer("a", "l", 0, 0, 1920, 540, "") + "," + layer("b", "l", 0, 540, 1920, 540, ""),
                item("a1", "a", "l", 1, 5, expired) + "," + item("a2", "a", "l", 2, 5, "")
                        + "," + item("b1", "b", "l", 1, 5, expired)));
        List<LayerView> layers = layers(activity);
        await(() -> layers.get(1).pagerAdapter != null);
        idle(1);
        // Layer a skips the expired a1 and shows a2 at index 1, so its no-content text stays
        // hidden.
        assertEquals(1, layers.get(0).getCurrentItem());
        assertEquals(View.INVISIBLE, layers.get(0).txtNoContent.getVisibility());
        // Layer b holds only an expired item, so it shows the content-expired message.
        assertEquals(View.VISIBLE, layers.get(1).txtNoContent.getVisibility());
        assertEquals(activity.getString(R.string.lang_content_expired), layers.get(1).txtNoContent.getText().toString());
    }

    @Test
    public void manualControlPagesByArrowsAndReturnsAfterTheResetTimeout() throws Exception {
        // The playlist enables manual control with a 5 s reset timeout, and the layer shows
        // navigation arrows. Its three 8 s items make a 24 s layout.
        MainActivity activity = play(document("", ",\"manual_control\":true,\"reset_timeout\":5",
                "{\"id\":\"l\",\"playlist_id\":\"p\"}", layer("a", "l", 0, 0, 1920, 1080, ",\"show_nav\":true"),
                item("a1", "a", "l", 1, 8, "") + "," + item("a2", "a", "l", 2, 8, "") + "," + item("a3", "a", "l", 3, 8, "")));
        // The layer reads its playlist's flags and its media on two threads; its pages are built
        // on the UI thread after both. The layout lasts 24 s, longer than this test, so nothing
        // replaces the layer.
        List<Layer> layers = offMainThread(() -> activity.mRepository.getLayersbyLayout("l", "p"));
        // The layer is rebuilt from the layers read off the main thread, so currentLayer is read
        // only after refresh.
        activity.layoutView.refresh(activity.mRepository, layers);
        LayerView layer = activity.currentLayer;
        await(() -> layer.pagerAdapter != null);
        idle(10);
        assertEquals("manual control does not page by time", 0, layer.getCurrentItem());
        // On the first page the left arrow is hidden.
        assertEquals(View.INVISIBLE, layer.leftNav.getVisibility());
        layer.rightNav.performClick();
        idle(1);
        assertEquals(1, layer.getCurrentItem());
        assertEquals(View.VISIBLE, layer.leftNav.getVisibility());
        // Left, right, right moves the pager 1 → 0 → 1 → 2.
        layer.leftNav.performClick();
        layer.rightNav.performClick();
        layer.rightNav.performClick();
        idle(1);
        assertEquals(2, layer.getCurrentItem());
        // On the last page the right arrow is hidden.
        assertEquals(View.INVISIBLE, layer.rightNav.getVisibility());
        // With no further clicks for the 5 s reset timeout, the layer returns to page 0.
        idle(5);
        assertEquals(0, layer.getCurrentItem());
    }

    @Test
    public void shownItemsBecomeStatsAndAnalyticsEvents() throws Exception {
        // Analytics are enabled. a1 has proof of play and a tag containing a quote; a2 has proof
        // of play off.
        MainActivity activity = play(document("\"ga_enabled\":true", "", "{\"id\":\"l\",\"playlist_id\":\"p\"}",
                layer("a", "l", 0, 0, 1920, 1080, ""),
                item("a1", "a", "l", 1, 5, ",\"enable_proof_of_play\":true,\"tags\":\"it's\"")
                        + "," + item("a2", "a", "l", 2, 5, ",\"enable_proof_of_play\":false")));
        String script = Shadows.shadowOf(activity.webView).getLastEvaluatedJavascript();
        // The script gets id, name, tags with the quote escaped as \', type and duration 5, in
        // that order.
        assertTrue(script, script.startsWith("addMediaPlayEvent('a1','a1','it\\'s','image',5,"));
        idle(5);
        // a2 still sends its analytics event after 5 s, even though its proof of play is off.
        assertTrue(Shadows.shadowOf(activity.webView).getLastEvaluatedJavascript().startsWith("addMediaPlayEvent('a2'"));
        // The test polls until exactly one stat row exists; a2's disabled proof of play adds none.
        await(() -> {
            try {
                return offMainThread(() -> activity.mRepository.getMediaStat()).size() == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        MediaStat stat = offMainThread(() -> activity.mRepository.getMediaStat()).get(0);
        assertEquals("a1", stat.getMedia_id());
        // The stat records the current playlist's name.
        assertEquals("Lobby", stat.getPlaylist_name());
    }

    @Test
    public void localSyncMovesEveryLayerAndStartsSyncedVideosTogether() throws Exception {
        String video = ",\"type\":\"video\"";
        // Local sync points at a loopback address, so the device receives its own pages. The 30 s
        // items ensure that time-based paging does not interfere.
        MainActivity activity = play(document("\"local_sync\":true,\"local_sync_ip\":\"127.0.0.1:47391\"", "",
                "{\"id\":\"l\",\"playlist_id\":\"p\"}",
                layer("a", "l", 0, 0, 960, 1080, "") + "," + layer("b", "l", 960, 0, 960, 1080, ""),
                item("a1", "a", "l", 1, 30, "") + "," + item("a2", "a", "l", 2, 30, video)
                        + "," + item("b1", "b", "l", 1, 30, "") + "," + item("b2", "b", "l", 2, 30, video)));
        // the first layer's page comes back over the loopback address
        await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("local sync received page 0")));
        List<LayerView> layers = layers(activity);
        await(() -> layers.get(1).pagerAdapter != null);
        // syncNext(1) moves both layers to page 1.
        activity.syncNext(1);
        await(() -> layers.get(0).getCurrentItem() == 1 && layers.get(1).getCurrentItem() == 1);
        // a second request, within the first one's second (of the wall clock) of waiting for the
        // videos, ends that wait
        Thread.sleep(900);
        activity.syncController.play(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Pages are tagged "pager" plus their index, so pager1 holds each layer's video item.
        List<MediaPlayer> players = videoPlayers(layers, "pager1");
        // the device prepares the first video; the second is not started before its partner is ready
        prepared(layers.get(0), "pager1", players.get(0));
        // After real and looper time pass, the first video is still not playing because its
        // partner is unprepared.
        Thread.sleep(150);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        assertFalse(players.get(0).isPlaying());
        // Once the partner reports prepared, both videos start.
        prepared(layers.get(1), "pager1", players.get(1));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        assertTrue(players.get(0).isPlaying());
        assertTrue(players.get(1).isPlaying());
    }

    @Test
    public void aSyncedRestartStartsTheOtherVideosThoughOneSeekFails() throws Exception {
        String video = ",\"type\":\"video\"";
        // There is no local sync here; each layer holds a single video.
        MainActivity activity = play(document("", "", "{\"id\":\"l\",\"playlist_id\":\"p\"}",
                layer("a", "l", 0, 0, 960, 1080, "") + "," + layer("b", "l", 960, 0, 960, 1080, ""),
                item("a1", "a", "l", 1, 30, video) + "," + item("b1", "b", "l", 1, 30, video)));
        List<LayerView> layers = layers(activity);
        await(() -> layers.get(1).pagerAdapter != null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<MediaPlayer> players = videoPlayers(layers, "pager0");
        prepared(layers.get(0), "pager0", players.get(0));
        prepared(layers.get(1), "pager0", players.get(1));
        // The second video is playing once both are prepared.
        assertTrue(players.get(1).isPlaying());
        // the page another player sends restarts every video from its start, together
        activity.recieveFromNetwork("0");
        // The first player's seekTo throws, yet the second video is still playing after the
        // restart.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        assertTrue(players.get(1).isPlaying());
    }

    /** A prepared player for each layer's video on the page; the first one fails to seek. */
    private static List<MediaPlayer> videoPlayers(List<LayerView> layers, String page) throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        for (LayerView layer : layers) {
            FastVideoView view = layer.findViewWithTag(page).findViewById(R.id.videoView);
            // MediaInfo(10000, 0) registers a 10000 ms duration and no preparation delay for the
            // view's path, so the shadow player can prepare synchronously.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Shadows.shadowOf(view).getVideoPath()),
                    new ShadowMediaPlayer.MediaInfo(10000, 0));
            // On the first pass the list is empty, so the first layer gets the subclass whose
            // seekTo throws.
            MediaPlayer player = !players.isEmpty() ? new MediaPlayer() : new MediaPlayer() {
                @Override
                public void seekTo(int msec) {
                    throw new IllegalStateException("seek");
                }
            };
            player.setDataSource(Shadows.shadowOf(view).getVideoPath());
            player.prepare();
            players.add(player);
        }
        return players;
    }

    /** The device reports the layer's video prepared. */
    private static void prepared(LayerView layer, String page, MediaPlayer player) {
        // This calls the view's own OnPreparedListener with the given player.
        Shadows.shadowOf(layer.findViewWithTag(page).<FastVideoView>findViewById(R.id.videoView))
                .getOnPreparedListener().onPrepared(player);
    }

    @Test
    public void leavingATickerPageCleansIt() throws Exception {
        // Builds a 3 s ticker item: type ticker, data type rss_ticker, and attr_1 holding the feed
        // JSON as an escaped string.
        String news = ",\"type\":\"ticker\",\"dataType\":\"rss_ticker\",\"attr_1\":\"{\\\"name\\\":\\\"News\\\","
                + "\\\"entries\\\":[\\\"Open\\\"]}\"";
        MainActivity activity = play(document("", "", "{\"id\":\"l\",\"playlist_id\":\"p\"}",
                layer("a", "l", 0, 0, 1920, 120, ""), item("a1", "a", "l", 1, 3, news) + "," + item("a2", "a", "l", 2, 3, "")));
        // Page 0, tagged pager0, is the TickerLayout itself, and it has added its views.
        TickerLayout shown = (TickerLayout) activity.currentLayer.findViewWithTag("pager0");
        assertTrue(shown.viewAdded);
        idle(3);
        assertEquals(1, activity.currentLayer.getCurrentItem());
        // After 3 s the pager is on page 1 and the ticker reports its views removed.
        assertFalse(shown.viewAdded);
    }

    @Test
    public void unusedFilesAreDeleted() throws Exception {
        MainActivity activity = play(document("", "", "{\"id\":\"l\",\"playlist_id\":\"p\"}",
                layer("a", "l", 0, 0, 1920, 1080, ""), item("a1", "a", "l", 1, 5, "")));
        // a1.png matches the played item's filename; old.png matches no item.
        File kept = new File(activity.localStorage, "a1.png");
        File old = new File(activity.localStorage, "old.png");
        assertTrue(kept.createNewFile());
        assertTrue(old.createNewFile());
        // Deletion runs asynchronously, so the test polls until old.png is gone, then checks that
        // a1.png is kept and playback still has a current layer.
        activity.startDeletingFiles();
        await(() -> !old.exists());
        assertTrue(kept.exists());
        assertNotNull(activity.currentLayer);
    }
}
