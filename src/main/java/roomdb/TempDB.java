/*
 * Keeps one process-wide Room database with the schedule, power management, playlist, layer,
 * layout, media and media stat tables, and hands out a DAO for each table. getDatabase builds it
 * on the first call and returns the same instance afterwards.
 */
package roomdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The store the player's Repository works on: the same tables and DAO classes as FlexiDB, in the
 * database file "tempdb".
 */
@Database(entities = {Schedule.class, PowerManagement.class, Playlist.class, Layer.class, Layout.class,
        Media.class, MediaStat.class}, version = 155, exportSchema = false)
public abstract class TempDB extends RoomDatabase {
    // Volatile, so a thread passing the unlocked null check sees a fully built instance.
    private static volatile TempDB INSTANCE;

    public abstract ScheduleDao scheduleDao();

    public abstract MediaDao mediaDao();

    public abstract LayoutDao layoutDao();

    public abstract LayerDao layerDao();

    public abstract PlaylistDao playlistDao();

    public abstract PowerManagementDao powerManagementDao();

    public abstract MediaStatDao mediaStatDao();

    static TempDB getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (TempDB.class) {
                if (INSTANCE == null) {
                    // Built on the application context so the singleton holds no activity. When
                    // the version changes without a migration, fallbackToDestructiveMigration
                    // drops and recreates the tables, so the stored rows are lost.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            TempDB.class, "tempdb")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
