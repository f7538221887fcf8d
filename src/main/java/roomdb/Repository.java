/*
 * Wraps the database's seven DAOs behind one object, so callers read and replace signage data
 * without touching the DAOs directly. The constructor fetches the shared database and caches each
 * DAO from it. Every write that clears or replaces rows runs inside db.runInTransaction, so a
 * failure partway leaves the earlier contents instead of half-emptied tables. Reads are plain
 * pass-throughs that run on the calling thread. Schedules, playlists, layouts, layers and media
 * are replaced together as one set; power-management rows are replaced separately; media stats are
 * added and removed one at a time or all at once.
 */
package roomdb;

import android.app.Application;

import java.util.List;
import java.util.concurrent.Callable;

public class Repository {

    /**
     * Obtained once in the constructor through TempDB.getDatabase. Every DAO field below comes
     * from this same instance, so their writes can share its transactions.
     */
    TempDB db;

    private PowerManagementDao mPowerManagementDao;
    private LayerDao mLayerDao;
    private LayoutDao mLayoutDao;
    private MediaDao mMediaDao;
    private PlaylistDao mPlaylistDao;
    private ScheduleDao mScheduleDao;
    private MediaStatDao mMediaStatDao;

    public Repository(Application application) {
        db = TempDB.getDatabase(application);
        mPowerManagementDao = db.powerManagementDao();
        mLayerDao = db.layerDao();
        mLayoutDao = db.layoutDao();
        mMediaDao = db.mediaDao();
        mPlaylistDao = db.playlistDao();
        mScheduleDao = db.scheduleDao();
        mMediaStatDao = db.mediaStatDao();
    }


    /**
     * Replaces the whole content set in one transaction by emptying the five tables and then
     * refilling them from the given lists. Deletion runs from media up to schedules and insertion
     * runs the other way, schedules first, so the two orders mirror each other; keep that
     * mirroring when adding a table. Power-management and media-stat rows are not touched here.
     */
    public void updateDB(final List<Schedule> schedules, final List<Playlist> playlists, final List<roomdb.Layout> layouts, final List<Layer> layers, final List<Media> media) {

        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                mMediaDao.delete();
                mLayerDao.delete();
                mLayoutDao.delete();
                mPlaylistDao.delete();
                mScheduleDao.delete();

                mScheduleDao.insert(schedules);
                mPlaylistDao.insert(playlists);
                mLayoutDao.insert(layouts);
                mLayerDao.insert(layers);
                mMediaDao.insert(media);
            }
        });
    }

    /**
     * This overload swaps only the power-management rows. The delete and the insert share one
     * transaction, so an empty table is never committed on its own.
     */
    public void updateDB(final List<PowerManagement> powerManagements) {
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                mPowerManagementDao.delete();
                mPowerManagementDao.insert(powerManagements);
            }
        });
    }

    public List<PowerManagement> getPowerManagement() {
        return mPowerManagementDao.getPowerManagement();
    }


    /**
     * Clears all seven tables, including stats and power management, which the content update
     * leaves in place.
     */
    public void deleteDB() {
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                mPowerManagementDao.delete();
                mMediaStatDao.delete();
                mMediaDao.delete();
                mLayerDao.delete();
                mLayoutDao.delete();
                mPlaylistDao.delete();
                mScheduleDao.delete();
            }
        });
    }

    /**
     * Inserts one stat and writes the generated key back onto the same object before returning it.
     * runInTransaction hands back the Callable's result as Object. The double cast first unboxes
     * it as a Long, so the DAO insert must return a long row id, and then narrows it to int for
     * setId.
     */
    public MediaStat addStat(final MediaStat stat) {

        Object id = db.runInTransaction(new Callable<Object>() {
            @Override
            public Object call() {
                return mMediaStatDao.insert(stat);
            }
        });
        stat.setId((int) (long) id);
        return stat;
    }

    public List<MediaStat> getMediaStat() {
        return mMediaStatDao.getStat();
    }

    public Schedule getCurrentSchedule() {
        return mScheduleDao.getSchedule();
    }

    public Schedule getNextSchedule() {
        return mScheduleDao.getNextSchedule();
    }
    public Schedule getNextScheduleTomorrow() {
        return mScheduleDao.getNextScheduleTomorrow();
    }

    public List<Schedule> getAllSchedules() {
        return mScheduleDao.getAllSchedules();
    }

    public Playlist getPlaylistById(String id) {
        return mPlaylistDao.getPlaylistById(id);
    }

    public Playlist getCurrentPlaylist() {
        return mPlaylistDao.getCurrentPlaylist();
    }

    public Playlist getScreenSaverPlaylistById(String id) {
        return mPlaylistDao.getScreenSaverPlaylistById(id);
    }


    //layers
    public List<Layer> getLayersbyLayout(String layoutid, String playlistid) {
        return mLayerDao.loadLayer(layoutid, playlistid);
    }

    public Layer getLayerById(String layerid) {
        return mLayerDao.getLayerById(layerid);
    }

    /**
     * These four playlist settings are looked up by layer id, not by playlist id.
     */
    public boolean getPlaylistHasManualControl(String layerId) {
        return mLayerDao.getPlaylistHasManualControl(layerId);
    }

    public boolean getPlaylistShufflePlay(String layerId) {
        return mLayerDao.getPlaylistShufflePlay(layerId);
    }

    public boolean getPlaylistIs_screen_saver(String layerId) {
        return mLayerDao.getPlaylistIs_screen_saver(layerId);
    }

    public int getPlaylistReset_Timeout(String layerId) {
        return mLayerDao.getPlaylistReset_Timeout(layerId);
    }


    //media
    public List<Media> getMediabyLayer(String layerid, String layoutid, String playlistid) {
        return mMediaDao.loadMedia(layerid, layoutid, playlistid);
    }

    public List<Media> getCurrentandNextScheduleMedia(String currentPlaylistId, String nextPlaylistId) {
        return mMediaDao.getCurrentandNextScheduleMedia(currentPlaylistId, nextPlaylistId);
    }

    public List<Media> getMediaForDefaultPlaylist() {
        return mMediaDao.getMediaForDefaultPlaylist();
    }


    //layouts
    public List<roomdb.Layout> getLayoutsbyPlaylist(String playlistid) {
        return mLayoutDao.loadLayoutsbyPlaylist(playlistid);
    }

    public int updateLayoutDuration(String layoutId) {
        return mLayoutDao.updateLayoutDuration(layoutId);
    }






    /**
     * Removes only the stat whose id equals statid, such as the id that addStat set.
     */
    public void deleteStat(final int statid) {
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                mMediaStatDao.delete(statid);
            }
        });
    }

    /**
     * Empties the stat table only; the other tables stay as they are.
     */
    public void deleteStats() {
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                mMediaStatDao.delete();
            }
        });
    }

}
