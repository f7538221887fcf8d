/*
 * Room entity for one proof-of-play record: which media was shown, in which playlist, when and for
 * how long. The constructor derives view_datetime from the timestamp. When Room reads rows it
 * passes the constructor's columns in, then sets id and view_datetime through their setters, so a
 * read row keeps the stored or query-computed view_datetime instead of the one the constructor
 * derives.
 */
package roomdb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One shown item (proof of play). view_timestamp is in milliseconds since the epoch.
 */
@Entity(tableName = "mediastat")
public class MediaStat {
    /**
     * 0 until stored: the insert turns 0 into NULL so SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String media_id;
    private String media_name;
    private String tags;
    private String media_type;
    private long view_timestamp;
    private String view_datetime;
    private long duration_secs;
    private String playlist_id;
    private String playlist_name;
    /**
     * Stored as given; getStat counts rows instead of summing this, so each record counts as one
     * view whatever its value, because count() skips only NULL and an int field is never NULL.
     */
    private int play_count;

    public MediaStat(String media_id, String media_name, String tags, String media_type, long view_timestamp,
                     long duration_secs, String playlist_id, String playlist_name, int play_count) {
        this.media_id = media_id;
        this.media_name = media_name;
        this.tags = tags;
        this.media_type = media_type;
        this.view_timestamp = view_timestamp;
        // the hour the item was shown, which the stats are grouped by
        this.view_datetime = new SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.US).format(new Date(view_timestamp));
        this.duration_secs = duration_secs;
        this.playlist_id = playlist_id;
        this.playlist_name = playlist_name;
        this.play_count = play_count;
    }

    public int getId() {
        return id;
    }

    /**
     * Room calls this with the generated id when reading rows; a caller that sets a nonzero id
     * before inserting makes the replacing insert overwrite the row with that id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getMedia_name() {
        return media_name;
    }

    public String getTags() {
        return tags;
    }

    public String getMedia_type() {
        return media_type;
    }

    public long getView_timestamp() {
        return view_timestamp;
    }

    public String getView_datetime() {
        return view_datetime;
    }

    public void setView_datetime(String view_datetime) {
        this.view_datetime = view_datetime;
    }

    public long getDuration_secs() {
        return duration_secs;
    }

    public String getPlaylist_id() {
        return playlist_id;
    }

    public String getPlaylist_name() {
        return playlist_name;
    }

    public int getPlay_count() {
        return play_count;
    }
}
