/*
 * Room database over seven entity tables, with one DAO accessor for each area and a single lazily
 * built instance that the whole process shares.
 */
package roomdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Schedule.class, PowerManagement.class,
        Playlist.class, Layer.class,Layout.class,Media.class, MediaStat.class}, version = 155, exportSchema = false)
public abstract class FlexiDB extends RoomDatabase {
    private static volatile FlexiDB INSTANCE;

    public abstract ScheduleDao scheduleDao();

    public abstract MediaDao mediaDao();

    public abstract LayoutDao layoutDao();

    public abstract LayerDao layerDao();

    public abstract PlaylistDao playlistDao();

    public abstract PowerManagementDao powerManagementDao();

    public abstract MediaStatDao mediaStatDao();
    // Double-checked locking on the volatile INSTANCE means that threads racing on the first call
    // build the database only once.
    static FlexiDB getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (FlexiDB.class) {
                if (INSTANCE == null) {
                    // The application context is used so that the database does not keep an
                    // Activity alive.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            FlexiDB.class, "flexidb")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

}
