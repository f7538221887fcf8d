/*
 * Room data-access implementation for the layout table, where every write runs in its own database
 * transaction. That transaction commits only when setTransactionSuccessful is reached; otherwise
 * endTransaction rolls it back. Row inserts, updates and deletes go through adapters that bind a
 * Layout's four columns by position. The whole-table delete and the duration recalculation reuse
 * shared prepared statements that are acquired before use and released afterwards. Reads build a
 * fresh list of Layout objects from a cursor that is closed in a finally block.
 */
package roomdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LayoutDao_TempDB_Impl implements LayoutDao {
    // Every adapter and shared statement built in the constructor is compiled against this
    // database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfLayout;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLayout;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLayout;

    // Backs updateLayoutDuration; acquire and release must be paired so the compiled statement can
    // be reused across calls.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLayoutDuration;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LayoutDao_TempDB_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLayout = new EntityInsertionAdapter<Layout>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any row that conflicts on a unique or primary key and
                // then writes the new one. nullif stores a gen_id of 0 as NULL, leaving the key to
                // SQLite when gen_id is an INTEGER PRIMARY KEY. For example, gen_id 7 is written
                // as 7 and gen_id 0 as NULL.
                return "INSERT OR REPLACE INTO `layout`(`gen_id`,`id`,`playlist_id`,`duration`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Layout value) {
                // Positions follow the column order of the query: 1 gen_id, 2 id, 3 playlist_id, 4
                // duration; a null id, playlist_id or duration is bound as SQL NULL.
                stmt.bindLong(1, value.getGen_id());
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getPlaylist_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlaylist_id());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDuration());
                }
            }
        };
        this.__deletionAdapterOfLayout = new EntityDeletionOrUpdateAdapter<Layout>(__db) {
            @Override
            public String createQuery() {
                // Only gen_id identifies the row, so the other fields of the passed Layout are
                // ignored.
                return "DELETE FROM `layout` WHERE `gen_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Layout value) {
                stmt.bindLong(1, value.getGen_id());
            }
        };
        this.__updateAdapterOfLayout = new EntityDeletionOrUpdateAdapter<Layout>(__db) {
            @Override
            public String createQuery() {
                // The row is found by its current gen_id and gen_id is rewritten with the same
                // value; OR ABORT makes a constraint violation throw and undo this statement.
                return "UPDATE OR ABORT `layout` SET `gen_id` = ?,`id` = ?,`playlist_id` = ?,`duration` = ? WHERE `gen_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Layout value) {
                stmt.bindLong(1, value.getGen_id());
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getPlaylist_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlaylist_id());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDuration());
                }
                // Parameter 5 feeds the WHERE clause and repeats the gen_id bound at parameter 1.
                stmt.bindLong(5, value.getGen_id());
            }
        };
        this.__preparedStmtOfUpdateLayoutDuration = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // For the layout given as parameter 1, sums media durations per layer and stores
                // the largest sum on the layout whose id is parameter 2. Example: layer A holds
                // media of 10 and 20, layer B one of 15; the sums are 30 and 15, so duration
                // becomes 30. The match m.layer_id=l.id keeps only media with a matching layer.
                // With no such media, MAX over no rows gives NULL and the duration becomes NULL.
                String _query = "UPDATE layout set duration=(SELECT MAX(sum_dur) from (SELECT SUM(duration) sum_dur from media m LEFT JOIN layer l WHERE m.layer_id=l.id and m.layout_id=? GROUP BY layer_id)) where id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every layout row is removed.
                String _query = "DELETE FROM layout";
                return _query;
            }
        };
    }

    @Override
    public void insert(List<Layout> all) {
        // The whole list is inserted in one transaction, so a failure part-way through rolls back
        // the rows already written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLayout.insert(all);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(Layout layout) {
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the insert; finally still runs endTransaction,
            // which commits, before the value reaches the caller.
            long _result = __insertionAdapterOfLayout.insertAndReturnId(layout);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<Layout> lstItem) {
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per item; a Layout whose gen_id matches no row
            // deletes nothing and raises no error.
            __deletionAdapterOfLayout.handleMultiple(lstItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<Layout> lstItem) {
        __db.beginTransaction();
        try {
            // Each item is updated by its gen_id and items with no matching row change nothing; a
            // constraint failure on any item rolls back the whole batch.
            __updateAdapterOfLayout.handleMultiple(lstItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateLayoutDuration(String layoutID) {
        // Acquired before the transaction starts and released in finally after endTransaction, so
        // the shared statement goes back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLayoutDuration.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The same layoutID fills both placeholders, the media filter and the target layout. A
            // null ID binds NULL, and since = NULL matches nothing in SQL, no row changes and 0 is
            // returned.
            if (layoutID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, layoutID);
            }
            _argIndex = 2;
            if (layoutID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, layoutID);
            }
            // Number of layout rows whose id equals layoutID, each set to the same computed
            // duration.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLayoutDuration.release(_stmt);
        }
    }

    @Override
    public void delete() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<Layout> loadLayoutsbyPlaylist(String playlist) {
        final String _sql = "SELECT gen_id,id,playlist_id,duration FROM layout WHERE playlist_id=?";
        // Borrows a pooled query object sized for one argument; release in finally hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null playlist binds NULL, and playlist_id=NULL matches no row, so the result is an
        // empty list rather than the layouts that have no playlist.
        if (playlist == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playlist);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if the query stops returning one of these columns.
            final int _cursorIndexOfGenId = _cursor.getColumnIndexOrThrow("gen_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            // getCount only presizes the list; an empty result still gives an empty, non-null
            // list.
            final List<Layout> _result = new ArrayList<Layout>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Layout _item;
                final int _tmpGen_id;
                _tmpGen_id = _cursor.getInt(_cursorIndexOfGenId);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPlaylist_id;
                _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
                final Long _tmpDuration;
                // Only duration is checked with isNull, so a SQL NULL stays a null Long instead of
                // becoming 0.
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _item = new Layout(_tmpGen_id,_tmpId,_tmpPlaylist_id,_tmpDuration);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
