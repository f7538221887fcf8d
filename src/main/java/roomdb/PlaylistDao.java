/*
 * Finds the default playlist, a playlist by id, or a screen saver playlist by id, each returning
 * null when no row matches, and clears the table.
 */
package roomdb;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface PlaylistDao extends BaseDao<Playlist> {
    /**
     * The default playlist: current=1 and not a screen saver.
     */
    @Query("SELECT id,name,current,manual_control,reset_timeout,screen_saver,is_screen_saver,tap_to_start,tap_to_start_text,shuffle_play FROM playlist where current=1 AND is_screen_saver=0 LIMIT 1")
    Playlist getCurrentPlaylist();

    @Query("SELECT id,name,current,manual_control,reset_timeout,screen_saver,is_screen_saver,tap_to_start,tap_to_start_text,shuffle_play FROM playlist where id=:playlist_id LIMIT 1")
    Playlist getPlaylistById(String playlist_id);

    /**
     * An id that names a regular playlist gives null here, although getPlaylistById finds it.
     */
    @Query("SELECT id,name,current,manual_control,reset_timeout,screen_saver,is_screen_saver,tap_to_start,tap_to_start_text,shuffle_play FROM playlist where id=:playlist_id AND is_screen_saver=1 LIMIT 1")
    Playlist getScreenSaverPlaylistById(String playlist_id);

    /**
     * The layer table declares ON DELETE CASCADE toward this table.
     */
    @Query("DELETE FROM playlist")
    void delete();
}
