/*
 * Room entity for one layer: a positioned rectangle tied to one layout and one playlist, with a
 * transition name and a navigation flag. The fields are private and have no setters, so Room
 * builds each row through the constructor and reads values through the getters when writing.
 */
package roomdb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import static androidx.room.ForeignKey.CASCADE;

/**
 * Deleting a playlist row is declared to delete its layers as well (CASCADE on playlist_id);
 * layout_id carries no such constraint.
 */
@Entity(tableName = "layer", foreignKeys = @ForeignKey(entity = Playlist.class, parentColumns = "id",
        childColumns = "playlist_id", onDelete = CASCADE))
public class Layer {
    @NonNull
    @PrimaryKey
    private String id;
    private String name;
    /**
     * Position and size in the content's design pixels (settings width_scale x height_scale).
     */
    private long top_pos;
    private long left_pos;
    private long width;
    private long height;
    private String transition;
    private String layout_id;
    private String playlist_id;
    private boolean show_nav;

    /**
     * The parameters put show_nav before layout_id and playlist_id, unlike the field order, so
     * positional calls such as copy() must follow this order.
     */
    public Layer(@NonNull String id, String name, long top_pos, long left_pos, long width, long height,
                 String transition, boolean show_nav, String layout_id, String playlist_id) {
        this.id = id;
        this.name = name;
        this.top_pos = top_pos;
        this.left_pos = left_pos;
        this.width = width;
        this.height = height;
        this.transition = transition;
        this.show_nav = show_nav;
        this.layout_id = layout_id;
        this.playlist_id = playlist_id;
    }

    /**
     * A separate Layer with the same values, so a caller can keep it while the original changes.
     */
    public Layer copy() {
        return new Layer(id, name, top_pos, left_pos, width, height, transition, show_nav, layout_id, playlist_id);
    }

    public @NonNull String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getTop_pos() {
        return top_pos;
    }

    public long getLeft_pos() {
        return left_pos;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public String getTransition() {
        return transition;
    }

    public String getLayout_id() {
        return layout_id;
    }

    public String getPlaylist_id() {
        return playlist_id;
    }

    public boolean getShowNav() {
        return show_nav;
    }
}
