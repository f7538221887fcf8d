package roomdb;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * The writes every DAO shares. Inserts replace a row with the same key; the single insert returns
 * the SQLite row id.
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T obj);

    @Delete
    void delete(List<T> obj);

    /**
     * ABORT fails the update on a constraint conflict; a row whose key is not stored changes
     * nothing.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(List<T> obj);
}
