/*
 * Reads the media rows of one layer, of two playlists, or of the default playlist, each list
 * ordered by sort, and clears the table.
 */
package roomdb;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MediaDao extends BaseDao<Media> {
    @Query("SELECT id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media WHERE layer_id=:layer_id AND layout_id=:layout_id AND playlist_id=:playlist_id ORDER BY sort")
    List<Media> loadMedia(String layer_id, String layout_id, String playlist_id);

    /**
     * Rows of both playlists come back in one list, interleaved by sort; a null id matches
     * nothing, so passing null for next gives only the current playlist's media.
     */
    @Query("SELECT DISTINCT media.id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media WHERE media.playlist_id=:current OR media.playlist_id=:next ORDER BY sort")
    List<Media> getCurrentandNextScheduleMedia(String current, String next);

    /**
     * The ON condition names no playlist column, so each matching media row pairs with every
     * playlist row, and DISTINCT folds those copies back into one. With no default playlist the
     * subquery yields NULL and the list is empty.
     */
    @Query("SELECT DISTINCT media.id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media inner join playlist ON playlist_id=(select id from playlist where current=1 AND is_screen_saver=0 LIMIT 1) ORDER BY sort")
    List<Media> getMediaForDefaultPlaylist();

    @Query("DELETE FROM media")
    void delete();
}
