/*
 * Declares layout queries on top of the shared BaseDao writes: listing the layouts of a playlist,
 * recomputing a layout's duration from its media, and clearing the table.
 */
package roomdb;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LayoutDao extends BaseDao<Layout>{
    @Query("SELECT gen_id,id,playlist_id,duration FROM layout WHERE playlist_id=:playlist")
    List<Layout> loadLayoutsbyPlaylist(String playlist);

    @Query("UPDATE layout set duration=(SELECT MAX(sum_dur) from (SELECT SUM(duration) sum_dur from media m LEFT JOIN layer l WHERE m.layer_id=l.id and m.layout_id=:layoutID GROUP BY layer_id)) where id=:layoutID")
    int updateLayoutDuration(String layoutID);

    @Query("DELETE FROM layout")
    void delete();
}
