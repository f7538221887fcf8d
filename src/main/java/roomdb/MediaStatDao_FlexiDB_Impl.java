/*
 * Room data-access implementation for the mediastat table, where every write runs in its own
 * transaction that commits only when setTransactionSuccessful is reached. Row writes bind a
 * MediaStat's eleven columns by position through adapters. Two shared prepared statements clear
 * the table or remove one row by id; each is acquired before its transaction and released in
 * finally. getStat reads the table back as grouped totals, so the objects it returns are
 * aggregates whose id comes from just one row of each group.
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
public final class MediaStatDao_FlexiDB_Impl implements MediaStatDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfMediaStat;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMediaStat;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMediaStat;

    // Clears the whole table; backs delete().
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Deletes a single row chosen by id; backs delete(int).
    private final SharedSQLiteStatement __preparedStmtOfDelete_1;

    public MediaStatDao_FlexiDB_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMediaStat = new EntityInsertionAdapter<MediaStat>(__db) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL, leaving the key to SQLite when id is an
                // INTEGER PRIMARY KEY. INSERT OR REPLACE replaces any row with a matching key, so
                // id 0 gives NULL while id 12 overwrites row 12 if it exists.
                return "INSERT OR REPLACE INTO `mediastat`(`id`,`media_id`,`media_name`,`tags`,`media_type`,`view_timestamp`,`view_datetime`,`duration_secs`,`playlist_id`,`playlist_name`,`play_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaStat value) {
                // Eleven positions in query order; text fields bind NULL when null, while id,
                // view_timestamp, duration_secs and play_count are bound as numbers without a null
                // check.
                stmt.bindLong(1, value.getId());
                if (value.getMedia_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMedia_id());
                }
                if (value.getMedia_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMedia_name());
                }
                if (value.getTags() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTags());
                }
                if (value.getMedia_type() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMedia_type());
                }
                stmt.bindLong(6, value.getView_timestamp());
                if (value.getView_datetime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getView_datetime());
                }
                stmt.bindLong(8, value.getDuration_secs());
                if (value.getPlaylist_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPlaylist_id());
                }
                if (value.getPlaylist_name() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPlaylist_name());
                }
                stmt.bindLong(11, value.getPlay_count());
            }
        };
        this.__deletionAdapterOfMediaStat = new EntityDeletionOrUpdateAdapter<MediaStat>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row, so the other fields of the passed object are
                // ignored.
                return "DELETE FROM `mediastat` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaStat value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfMediaStat = new EntityDeletionOrUpdateAdapter<MediaStat>(__db) {
            @Override
            public String createQuery() {
                // Finds the row by the object's current id and rewrites every column, id included
                // with the same value; OR ABORT makes a constraint violation throw and undo that
                // statement.
                return "UPDATE OR ABORT `mediastat` SET `id` = ?,`media_id` = ?,`media_name` = ?,`tags` = ?,`media_type` = ?,`view_timestamp` = ?,`view_datetime` = ?,`duration_secs` = ?,`playlist_id` = ?,`playlist_name` = ?,`play_count` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaStat value) {
                stmt.bindLong(1, value.getId());
                if (value.getMedia_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMedia_id());
                }
                if (value.getMedia_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMedia_name());
                }
                if (value.getTags() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTags());
                }
                if (value.getMedia_type() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMedia_type());
                }
                stmt.bindLong(6, value.getView_timestamp());
                if (value.getView_datetime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getView_datetime());
                }
                stmt.bindLong(8, value.getDuration_secs());
                if (value.getPlaylist_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPlaylist_id());
                }
                if (value.getPlaylist_name() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPlaylist_name());
                }
                stmt.bindLong(11, value.getPlay_count());
                // Parameter 12 is the WHERE key and repeats the id bound at parameter 1.
                stmt.bindLong(12, value.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every stat row is removed.
                String _query = "DELETE FROM mediastat";
                return _query;
            }
        };
        this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // An id with no matching row deletes nothing.
                String _query = "DELETE FROM mediastat where id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(List<MediaStat> all) {
        // One transaction covers the whole list, so a failure on any item rolls back every item
        // written before it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMediaStat.insert(all);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(MediaStat stat) {
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for this insert; finally still runs
            // endTransaction, which commits, before the value reaches the caller.
            long _result = __insertionAdapterOfMediaStat.insertAndReturnId(stat);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<MediaStat> lstItem) {
        __db.beginTransaction();
        try {
            // Runs the id-based delete once per item; items whose id has no row are skipped
            // without error.
            __deletionAdapterOfMediaStat.handleMultiple(lstItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<MediaStat> lstItem) {
        __db.beginTransaction();
        try {
            // Each object is written back by id; a constraint failure throws, skips
            // setTransactionSuccessful and rolls back every row already updated in this call.
            __updateAdapterOfMediaStat.handleMultiple(lstItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // Acquired before the transaction begins and released in finally after it ends, so the
        // shared statement is returned even if the delete throws; the deleted-row count is
        // dropped.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void delete(int stat_id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, stat_id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete_1.release(_stmt);
        }
    }

    @Override
    public List<MediaStat> getStat() {
        // Groups by media_id, media_name, media_type, playlist_name, playlist_id and
        // view_datetime. duration_secs is summed, and rows with a non-null play_count are counted
        // rather than their counts added. The returned view_datetime is rebuilt from
        // view_timestamp: divided by 1000 as milliseconds since the Unix epoch, shifted to local
        // time and cut to the hour. So a view at 10:40 local yields a string ending 10:00:00.
        // Example: two rows of one group with durations 10 and 15 give duration_secs 25 and
        // play_count 2.
        final String _sql = "SELECT id,media_id,media_name,tags,media_type,playlist_name,playlist_id,view_timestamp,strftime('%Y-%m-%d %H:00:00', view_timestamp / 1000, 'unixepoch','localtime') as view_datetime, sum(duration_secs) as duration_secs,count(play_count) as play_count from mediastat group by media_id,media_name,media_type,playlist_name,playlist_id,view_datetime;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // id, tags and view_timestamp are neither grouped nor aggregated, so SQLite takes each
            // from one row of the group; the hour string is built from that same row's
            // view_timestamp.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMediaId = _cursor.getColumnIndexOrThrow("media_id");
            final int _cursorIndexOfMediaName = _cursor.getColumnIndexOrThrow("media_name");
            final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
            final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("media_type");
            final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlist_name");
            final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
            final int _cursorIndexOfViewTimestamp = _cursor.getColumnIndexOrThrow("view_timestamp");
            final int _cursorIndexOfViewDatetime = _cursor.getColumnIndexOrThrow("view_datetime");
            final int _cursorIndexOfDurationSecs = _cursor.getColumnIndexOrThrow("duration_secs");
            final int _cursorIndexOfPlayCount = _cursor.getColumnIndexOrThrow("play_count");
            // An empty table gives an empty, non-null list.
            final List<MediaStat> _result = new ArrayList<MediaStat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MediaStat _item;
                final String _tmpMedia_id;
                _tmpMedia_id = _cursor.getString(_cursorIndexOfMediaId);
                final String _tmpMedia_name;
                _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final String _tmpMedia_type;
                _tmpMedia_type = _cursor.getString(_cursorIndexOfMediaType);
                final String _tmpPlaylist_name;
                _tmpPlaylist_name = _cursor.getString(_cursorIndexOfPlaylistName);
                final String _tmpPlaylist_id;
                _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
                final long _tmpView_timestamp;
                _tmpView_timestamp = _cursor.getLong(_cursorIndexOfViewTimestamp);
                final long _tmpDuration_secs;
                _tmpDuration_secs = _cursor.getLong(_cursorIndexOfDurationSecs);
                final int _tmpPlay_count;
                // Holds the per-group row count computed by the query, not a stored play_count.
                _tmpPlay_count = _cursor.getInt(_cursorIndexOfPlayCount);
                // The constructor takes neither id nor view_datetime, so both are set afterwards
                // from the cursor.
                _item = new MediaStat(_tmpMedia_id,_tmpMedia_name,_tmpTags,_tmpMedia_type,_tmpView_timestamp,_tmpDuration_secs,_tmpPlaylist_id,_tmpPlaylist_name,_tmpPlay_count);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpView_datetime;
                _tmpView_datetime = _cursor.getString(_cursorIndexOfViewDatetime);
                // Receives the hour string built by strftime in the query.
                _item.setView_datetime(_tmpView_datetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
