/*
 * Room entity for one playlist and its playback settings: whether it is the default, manual
 * control, shuffle, a reset timeout, a screen saver reference and a tap-to-start prompt with its
 * text. No field has a setter, so rows are built through the constructor.
 */
package roomdb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "playlist")
public class Playlist {
    /**
     * The text key that layer and media rows name in their playlist_id; inserting a row with an
     * existing id replaces that row.
     */
    @NonNull
    @PrimaryKey
    private String id;
    private String name;
    /**
     * True for the default playlist, the one played when no schedule is in force.
     */
    private boolean current;
    private boolean manual_control;
    private boolean shuffle_play;
    private int reset_timeout;
    private String screen_saver;
    /**
     * Screen saver rows are kept out of the default-playlist lookups even when current is set,
     * both in PlaylistDao and in MediaDao's default-playlist query.
     */
    private boolean is_screen_saver;
    private boolean tap_to_start;
    private String tap_to_start_text;

    /**
     * The parameters put reset_timeout before the screen saver fields and shuffle_play last,
     * unlike the field order, so positional calls must follow this order.
     */
    public Playlist(@NonNull String id, String name, boolean current, boolean manual_control, int reset_timeout,
                    String screen_saver, boolean is_screen_saver, boolean tap_to_start, String tap_to_start_text,
                    boolean shuffle_play) {
        this.id = id;
        this.name = name;
        this.current = current;
        this.manual_control = manual_control;
        this.reset_timeout = reset_timeout;
        this.screen_saver = screen_saver;
        this.is_screen_saver = is_screen_saver;
        this.tap_to_start = tap_to_start;
        this.tap_to_start_text = tap_to_start_text;
        this.shuffle_play = shuffle_play;
    }

    public @NonNull String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getCurrent() {
        return current;
    }

    public boolean getManualControl() {
        return manual_control;
    }

    public boolean getShufflePlay() {
        return shuffle_play;
    }

    public int getResetTimeout() {
        return reset_timeout;
    }

    public String getScreenSaver() {
        return screen_saver;
    }

    public boolean getIsScreenSaver() {
        return is_screen_saver;
    }

    public boolean getTapToStart() {
        return tap_to_start;
    }

    public String getTapToStartText() {
        return tap_to_start_text;
    }
}
