/*
 * Reads layers by layout and playlist or by id, reads settings of a layer's playlist through a
 * join on playlist_id, and clears the table; the writes come from the shared base interface.
 */
package roomdb;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LayerDao extends BaseDao<Layer> {
    /**
     * Both ids must match; a null argument matches no row, since = NULL is never true in SQL, and
     * the list is then empty.
     */
    @Query("SELECT id,name,top_pos,left_pos,width,height,transition,show_nav,layout_id,playlist_id FROM layer WHERE layout_id=:layout_id AND playlist_id=:playlist_id")
    List<Layer> loadLayer(String layout_id, String playlist_id);

    /**
     * Returns null when no layer has this id.
     */
    @Query("SELECT id,name,top_pos,left_pos,width,height,transition,show_nav,layout_id,playlist_id FROM layer WHERE id=:layer_id LIMIT 1")
    Layer getLayerById(String layer_id);

    /**
     * The playlist flags below are looked up through the layer's playlist; an unknown layer gives
     * false (or 0).
     */
    @Query("SELECT playlist.manual_control FROM layer INNER JOIN playlist WHERE layer.id=:layer_id AND playlist.id=layer.playlist_id  LIMIT 1")
    boolean getPlaylistHasManualControl(String layer_id);

    @Query("SELECT playlist.shuffle_play FROM layer INNER JOIN playlist WHERE layer.id=:layer_id AND playlist.id=layer.playlist_id  LIMIT 1")
    boolean getPlaylistShufflePlay(String layer_id);

    @Query("SELECT playlist.is_screen_saver FROM layer INNER JOIN playlist WHERE layer.id=:layer_id AND playlist.id=layer.playlist_id  LIMIT 1")
    boolean getPlaylistIs_screen_saver(String layer_id);

    @Query("SELECT playlist.reset_timeout FROM layer INNER JOIN playlist WHERE layer.id=:layer_id AND playlist.id=layer.playlist_id  LIMIT 1")
    int getPlaylistReset_Timeout(String layer_id);

    /**
     * Removes every layer, whatever its layout or playlist.
     */
    @Query("DELETE FROM layer")
    void delete();
}
