/*
 * Coordinates one media index across every LayerView child of the main layout so that video layers
 * start and restart together. A play request either restarts layers that already show that video,
 * or moves every valid layer to the index, posts its slideshow, and polls until the video layers
 * have players before starting them. While restart sync is active, completions are collected; once
 * all active layers finish, each is paused and seeked to zero. They start again only after every
 * active layer reports its seek. Completion and seek callbacks move onto the UI thread before they
 * touch the shared lists and flag.
 */
package valbetro.easysignage;

import android.util.Log;
import android.view.View;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

class SyncedMediaLayoutController {

    private static final String LOG_PREFIX = "sync_media_layout";

    private final CommonMainActivity main;
    /**
     * Layers in the current synced group. Only those that are not destroyed and still have a
     * player count toward the completion threshold.
     */
    private final List<LayerView> syncedVideoRestartLayers = new ArrayList<>();
    /**
     * Layers that have finished the current pass. This list is reset each time a group restart
     * begins.
     */
    private final List<LayerView> completedSyncedVideoRestartLayers = new ArrayList<>();
    /**
     * Layers whose seekTo(0) has completed or failed in the current restart. It is cleared when
     * the group is started.
     */
    private final List<LayerView> seekedSyncedVideoRestartLayers = new ArrayList<>();
    /**
     * True only while the group holds two or more layers. A lone video layer is never tracked
     * here.
     */
    private boolean syncedVideoRestartActive = false;
    // Counts the play requests, so a readiness poll left from an earlier request stops.
    private int playRequest = 0;

    SyncedMediaLayoutController(CommonMainActivity main) {
        this.main = main;
    }

    /**
     * The layer list is rebuilt from the view hierarchy on each call, so layers added or removed
     * since the last request are picked up.
     */
    void play(int mediaIndex) {
        playMediaLayoutOnLayers(getActiveLayerViews(), mediaIndex);
    }

    void clear() {
        clearSyncedVideoRestartLayers();
    }

    /**
     * Completions from layers outside the active group are ignored. Example: with three synced
     * layers that all have players, the restart fires on the third completion. If one layer has
     * since lost its player, the threshold drops to two and the second completion is enough.
     */
    void onLayerCompleted(LayerView layerView) {
        main.runOnUiThread(() -> {
            if (!syncedVideoRestartActive || !syncedVideoRestartLayers.contains(layerView)) {
                return;
            }

            if (!completedSyncedVideoRestartLayers.contains(layerView)) {
                completedSyncedVideoRestartLayers.add(layerView);
            }

            Log.d(main.TAG, LOG_PREFIX + " completed "
                    + getLayerSyncLogName(layerView)
                    + " completed=" + completedSyncedVideoRestartLayers.size()
                    + " active=" + getActiveSyncedVideoRestartLayerCount());

            if (completedSyncedVideoRestartLayers.size() >= getActiveSyncedVideoRestartLayerCount()) {
                // A copy is passed so the seek callbacks keep this group even if a new play
                // request clears the shared list.
                seekAndStartSyncedVideoLayers(new ArrayList<>(syncedVideoRestartLayers), "completion");
            }
        });
    }

    /**
     * Returns an empty list when there is no main layout. Children that are not LayerViews are
     * skipped.
     */
    private List<LayerView> getActiveLayerViews() {
        List<LayerView> layerViews = new ArrayList<>();
        if (main.mainLayout == null) {
            return layerViews;
        }

        for (int i = 0; i < main.mainLayout.getChildCount(); i++) {
            View childView = main.mainLayout.getChildAt(i);
            if (childView instanceof LayerView) {
                layerViews.add((LayerView) childView);
            }
        }

        return layerViews;
    }

    private void playMediaLayoutOnLayers(List<LayerView> activeLayerViews, int mediaIndex) {
        // The old group is dropped and the counter is advanced first, so any earlier readiness
        // poll stops at its next check.
        clearSyncedVideoRestartLayers();
        playRequest++;

        // The fast path applies only when every valid layer is already on this video index with a
        // player and there are at least two of them. Otherwise each layer is reloaded.
        if (restartCurrentVideoLayersIfPossible(activeLayerViews, mediaIndex)) {
            return;
        }

        List<LayerView> preparedLayers = new ArrayList<>();
        List<LayerView> videoLayers = new ArrayList<>();

        // Video layers are posted and also collected for the synchronized start. Other valid
        // layers only get their slideshow posted, and invalid layers are left untouched.
        for (LayerView layerView : activeLayerViews) {
            if (prepareMediaLayoutLayer(layerView, mediaIndex)) {
                preparedLayers.add(layerView);
                videoLayers.add(layerView);
                continue;
            }

            if (isValidMediaLayoutLayer(layerView, mediaIndex)) {
                preparedLayers.add(layerView);
            }
        }

        Log.d(main.TAG, LOG_PREFIX + " request mediaIndex=" + mediaIndex
                + " activeLayers=" + activeLayerViews.size()
                + " preparedLayers=" + preparedLayers.size()
                + " videoLayers=" + videoLayers.size());

        // Video layers carry stopPlayOnPrepare here. The release step below resets that flag and
        // starts them.
        for (LayerView preparedLayer : preparedLayers) {
            if (preparedLayer != null && preparedLayer.handler != null) {
                preparedLayer.handler.post(preparedLayer.runSlideshow);
            }
        }

        if (!videoLayers.isEmpty()) {
            setSyncedVideoRestartLayers(videoLayers);
            Log.d(main.TAG, LOG_PREFIX + " waiting for initial video prepare count=" + videoLayers.size());
            // The players get up to one second to appear; after that, the layers that have one are
            // started anyway. The request number is captured so a newer play call ends this poll.
            releaseVideoLayersWhenReady(videoLayers, System.currentTimeMillis() + 1000L, playRequest);
        }
    }

    /**
     * A valid layer has a media list and a handler, and the index falls inside the list. For
     * example, index 3 with three media items is rejected.
     */
    private boolean isValidMediaLayoutLayer(LayerView layerView, int mediaIndex) {
        return layerView != null
                && layerView.media != null
                && layerView.handler != null
                && mediaIndex >= 0
                && mediaIndex < layerView.media.size();
    }

    /**
     * Cancels everything pending on the layer's handler and points the layer at the requested
     * page. For a video item it also clears the player and sets the restart and hold flags.
     * Returns true only for video.
     */
    private boolean prepareMediaLayoutLayer(LayerView layerView, int mediaIndex) {
        if (!isValidMediaLayoutLayer(layerView, mediaIndex)) {
            return false;
        }

        layerView.handler.removeCallbacks(layerView.runSlideshow);
        layerView.handler.removeCallbacksAndMessages(null);

        layerView.doSync = false;
        layerView.previousPage = layerView.page;
        layerView.page = mediaIndex;
        layerView.isFirstLoop = true;
        layerView.stopPlayOnPrepare = false;
        layerView.syncVideoRestart = false;

        boolean isVideo = "video".equals(layerView.media.get(mediaIndex).getType());
        if (isVideo) {
            layerView.syncVideoRestart = true;
            layerView.stopPlayOnPrepare = true;
            // Dropping the old player makes the readiness poll wait for a new player from this
            // load rather than accept the previous one.
            layerView.currentMediaPlayer = null;
        }

        Log.d(main.TAG, LOG_PREFIX + " prepare " + getLayerSyncLogName(layerView)
                + " mediaIndex=" + mediaIndex
                + " isVideo=" + isVideo);

        return isVideo;
    }

    /**
     * Any valid layer that is not a video at this index, is on another page, or has no player ends
     * the fast path at once. A single qualifying video layer also falls back to the normal reload.
     */
    private boolean restartCurrentVideoLayersIfPossible(List<LayerView> activeLayerViews, int mediaIndex) {
        List<LayerView> videoLayers = new ArrayList<>();
        int validLayers = 0;

        for (LayerView layerView : activeLayerViews) {
            if (!isValidMediaLayoutLayer(layerView, mediaIndex)) {
                continue;
            }

            validLayers++;
            if (!"video".equals(layerView.media.get(mediaIndex).getType()) || layerView.page != mediaIndex || layerView.currentMediaPlayer == null) {
                return false;
            }

            videoLayers.add(layerView);
        }

        if (videoLayers.size() <= 1 || videoLayers.size() != validLayers) {
            return false;
        }

        Log.d(main.TAG, LOG_PREFIX + " direct restart command mediaIndex=" + mediaIndex
                + " layers=" + videoLayers.size());

        setSyncedVideoRestartLayers(videoLayers);
        seekAndStartSyncedVideoLayers(videoLayers, "command");
        return true;
    }

    /**
     * Re-checks every 10 ms through the main layout and stops at once if a newer play request
     * exists. Null or destroyed layers do not block readiness.
     */
    private void releaseVideoLayersWhenReady(List<LayerView> videoLayers, long startTimeoutAt, int request) {
        if (request != playRequest) {
            return;
        }
        boolean allReady = true;
        for (LayerView videoLayer : videoLayers) {
            if (videoLayer == null || videoLayer.isDestroyed) {
                continue;
            }
            if (videoLayer.currentMediaPlayer == null) {
                allReady = false;
                break;
            }
        }

        // Polling ends on timeout or when the main layout is gone, and the release below then runs
        // with whatever players exist. Example: a check at 950 ms into the 1000 ms window
        // reschedules, and the first check past the deadline releases.
        if (!allReady && System.currentTimeMillis() < startTimeoutAt && main.mainLayout != null) {
            main.mainLayout.postDelayed(() -> releaseVideoLayersWhenReady(videoLayers, startTimeoutAt, request), 10L);
            return;
        }

        Log.d(main.TAG, LOG_PREFIX + " initial release ready=" + allReady
                + " videoLayers=" + videoLayers.size());

        for (LayerView videoLayer : videoLayers) {
            if (videoLayer == null || videoLayer.isDestroyed) {
                continue;
            }
            // The hold flag is cleared on every live layer, including ones whose player has not
            // appeared yet.
            videoLayer.stopPlayOnPrepare = false;
            if (videoLayer.currentMediaPlayer != null) {
                // A failed start on one layer is logged and does not stop the others.
                try {
                    Log.d(main.TAG, LOG_PREFIX + " initial start "
                            + getLayerSyncLogName(videoLayer)
                            + " at=" + System.currentTimeMillis());
                    videoLayer.currentMediaPlayer.start();
                } catch (IllegalStateException e) {
                    SentryLogcatAdapter.e(main.TAG, "MediaPlayer.start() failed (bad state). Ignored.", e);
                } catch (Exception e) {
                    SentryLogcatAdapter.e(main.TAG, "MediaPlayer.start() failed. Ignored.", e);
                }
            }
        }
    }

    /**
     * Resets the completion list and keeps only live layers. With fewer than two left, everything
     * is cleared, which also turns off syncVideoRestart on the remaining layer.
     */
    private void setSyncedVideoRestartLayers(List<LayerView> videoLayers) {
        syncedVideoRestartLayers.clear();
        completedSyncedVideoRestartLayers.clear();

        for (LayerView videoLayer : videoLayers) {
            if (videoLayer != null && !videoLayer.isDestroyed) {
                syncedVideoRestartLayers.add(videoLayer);
            }
        }

        syncedVideoRestartActive = syncedVideoRestartLayers.size() > 1;
        Log.d(main.TAG, LOG_PREFIX + " restart sync active=" + syncedVideoRestartActive
                + " layers=" + syncedVideoRestartLayers.size());
        if (!syncedVideoRestartActive) {
            clearSyncedVideoRestartLayers();
        }
    }

    /**
     * Each layer's syncVideoRestart flag is reset before the lists are emptied, because the lists
     * are the only record of which layers had it set.
     */
    private void clearSyncedVideoRestartLayers() {
        for (LayerView syncedVideoLayer : syncedVideoRestartLayers) {
            if (syncedVideoLayer != null) {
                syncedVideoLayer.syncVideoRestart = false;
            }
        }
        syncedVideoRestartLayers.clear();
        completedSyncedVideoRestartLayers.clear();
        seekedSyncedVideoRestartLayers.clear();
        syncedVideoRestartActive = false;
    }

    /**
     * Only live layers with players are counted, so the completion threshold shrinks if a layer is
     * destroyed or loses its player mid-pass.
     */
    private int getActiveSyncedVideoRestartLayerCount() {
        int count = 0;
        for (LayerView videoLayer : syncedVideoRestartLayers) {
            if (videoLayer != null && !videoLayer.isDestroyed && videoLayer.currentMediaPlayer != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Both progress lists are reset first so this pass counts from zero. Each live layer gets its
     * listeners installed before pause and seekTo(0), so its seek completion cannot arrive before
     * a listener exists.
     */
    private void seekAndStartSyncedVideoLayers(List<LayerView> layersToRestart, String reason) {
        Log.d(main.TAG, LOG_PREFIX + " restart seek reason=" + reason
                + " layers=" + layersToRestart.size());

        completedSyncedVideoRestartLayers.clear();
        seekedSyncedVideoRestartLayers.clear();

        for (LayerView layerView : layersToRestart) {
            if (layerView == null || layerView.isDestroyed || layerView.currentMediaPlayer == null) {
                continue;
            }

            try {
                // Stop the slideshow timer and pending callbacks of this layer.
                layerView.handler.removeCallbacks(layerView.runSlideshow);
                layerView.handler.removeCallbacksAndMessages(null);

                layerView.doSync = false;
                layerView.syncVideoRestart = true;
                layerView.stopPlayOnPrepare = false;
                // With looping off, the player reaches completion and reports it, which drives the
                // next group restart through onLayerCompleted.
                layerView.currentMediaPlayer.setLooping(false);
                layerView.currentMediaPlayer.setOnCompletionListener(player -> {
                    Log.d(main.TAG, LOG_PREFIX + " video completed "
                            + getLayerSyncLogName(layerView)
                            + " at=" + System.currentTimeMillis());
                    onLayerCompleted(layerView);
                });
                layerView.currentMediaPlayer.setOnSeekCompleteListener(player ->
                        onSyncedVideoLayerSeeked(layerView, layersToRestart, reason)
                );
                layerView.currentMediaPlayer.pause();
                Log.d(main.TAG, LOG_PREFIX + " restart seek "
                        + getLayerSyncLogName(layerView)
                        + " reason=" + reason
                        + " at=" + System.currentTimeMillis());
                layerView.currentMediaPlayer.seekTo(0);
            } catch (IllegalStateException e) {
                SentryLogcatAdapter.e(main.TAG, "Synced MediaPlayer seek failed (bad state). Ignored.", e);
                // Counted as seeked, so the other layers still start together.
                seekedSyncedVideoRestartLayers.add(layerView);
            } catch (Exception e) {
                SentryLogcatAdapter.e(main.TAG, "Synced MediaPlayer seek failed. Ignored.", e);
                seekedSyncedVideoRestartLayers.add(layerView);
            }
        }
    }

    /**
     * Runs on the UI thread and ignores seeks from layers that are not in this restart's group.
     */
    private void onSyncedVideoLayerSeeked(LayerView layerView, List<LayerView> layersToRestart, String reason) {
        main.runOnUiThread(() -> {
            if (layerView == null || !layersToRestart.contains(layerView)) {
                return;
            }

            if (!seekedSyncedVideoRestartLayers.contains(layerView)) {
                seekedSyncedVideoRestartLayers.add(layerView);
            }

            Log.d(main.TAG, LOG_PREFIX + " restart seeked "
                    + getLayerSyncLogName(layerView)
                    + " reason=" + reason
                    + " seeked=" + seekedSyncedVideoRestartLayers.size()
                    + " active=" + getActiveRestartLayerCount(layersToRestart));

            // Example: of three layers, one fails its seek and is added directly, and the other
            // two callbacks bring the count to three, so all three start.
            if (seekedSyncedVideoRestartLayers.size() >= getActiveRestartLayerCount(layersToRestart)) {
                startSyncedVideoLayers(layersToRestart, reason);
            }
        });
    }

    /**
     * Uses the same rule as the group count, applied to this restart's own list.
     */
    private int getActiveRestartLayerCount(List<LayerView> layersToRestart) {
        int count = 0;
        for (LayerView layerView : layersToRestart) {
            if (layerView != null && !layerView.isDestroyed && layerView.currentMediaPlayer != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Clearing first means a late extra seek callback starts a fresh count instead of immediately
     * starting the layers again.
     */
    private void startSyncedVideoLayers(List<LayerView> layersToRestart, String reason) {
        seekedSyncedVideoRestartLayers.clear();

        Log.d(main.TAG, LOG_PREFIX + " restart release reason=" + reason
                + " layers=" + layersToRestart.size());

        for (LayerView layerView : layersToRestart) {
            if (layerView == null || layerView.isDestroyed || layerView.currentMediaPlayer == null) {
                continue;
            }

            try {
                Log.d(main.TAG, LOG_PREFIX + " restart start "
                        + getLayerSyncLogName(layerView)
                        + " reason=" + reason
                        + " at=" + System.currentTimeMillis());
                layerView.currentMediaPlayer.start();
            } catch (IllegalStateException e) {
                SentryLogcatAdapter.e(main.TAG, "Synced MediaPlayer restart failed (bad state). Ignored.", e);
            } catch (Exception e) {
                SentryLogcatAdapter.e(main.TAG, "Synced MediaPlayer restart failed. Ignored.", e);
            }
        }
    }

    /**
     * Builds the log label. The id stays empty if the layer has no layer object or getId throws.
     */
    private String getLayerSyncLogName(LayerView layerView) {
        if (layerView == null) {
            return "layer=null";
        }

        String layerId = "";
        try {
            if (layerView.layer != null) {
                layerId = layerView.layer.getId();
            }
        } catch (Exception ignored) {
        }

        return "layerIndex=" + layerView.layer_index + " layerId=" + layerId;
    }
}
