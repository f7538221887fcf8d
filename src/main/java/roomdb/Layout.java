/*
 * One row of the layout table: a generated integer key, a text id that the key does not make
 * unique, the owning playlist id and an optional duration.
 */
package roomdb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "layout")
public class Layout {
    /**
     * Because the key is generated, an insert that passes 0 here gets a fresh SQLite-assigned
     * value.
     */
    @NonNull
    @PrimaryKey (autoGenerate = true)
    private int gen_id;
    @NonNull
    private String id;
    @NonNull
    private String playlist_id;
    /**
     * Boxed so that it can be null, which is stored as SQL NULL.
     */
    private Long duration;
    public Layout(@NonNull int gen_id, @NonNull String id, @NonNull String playlist_id, Long duration) {
        this.gen_id = gen_id;
        this.id = id;
        this.playlist_id = playlist_id;
        this.duration = duration;
    }

    public int getGen_id() {
        return this.gen_id;
    }

    public @NonNull String getId() {
        return this.id;
    }

    public @NonNull String getPlaylist_id() {
        return this.playlist_id;
    }

    public Long getDuration() {
        return duration;
    }
}
