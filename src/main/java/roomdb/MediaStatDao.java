package roomdb;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * In getStat, id and view_timestamp come from an arbitrary row of each group, so neither
 * identifies a single stat.
 */
@Dao
public interface MediaStatDao extends BaseDao<MediaStat> {
    /**
     * One row per media, playlist and local clock hour: duration_secs summed, play_count the number
     * of views, view_datetime the hour ("YYYY-MM-DD HH:00:00").
     */
    @Query("SELECT id,media_id,media_name,tags,media_type,playlist_name,playlist_id,view_timestamp,strftime('%Y-%m-%d %H:00:00', view_timestamp / 1000, 'unixepoch','localtime') as view_datetime, sum(duration_secs) as duration_secs,count(play_count) as play_count from mediastat group by media_id,media_name,media_type,playlist_name,playlist_id,view_datetime;")
    List<MediaStat> getStat();

    @Query("DELETE FROM mediastat")
    void delete();

    /**
     * An id with no row deletes nothing.
     */
    @Query("DELETE FROM mediastat where id=:stat_id")
    void delete(int stat_id);
}
