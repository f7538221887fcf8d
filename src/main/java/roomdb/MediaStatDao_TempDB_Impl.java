/*
 * Stores and reads MediaStat rows in the mediastat table through a RoomDatabase. The constructor
 * builds an insert adapter, delete and update adapters keyed on id, and two reusable delete
 * statements. Each write method runs its adapter or statement inside a transaction that is marked
 * successful only after the SQL has run, so a thrown exception leaves endTransaction to roll it
 * back. getStat is the only read: it groups rows into totals per media, per playlist and per hour,
 * and maps each result row back into a MediaStat.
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
public final class MediaStatDao_TempDB_Impl implements MediaStatDao {
  // Database that owns every transaction and query below; the same instance is handed to each
  // adapter and shared statement built in the constructor.
  private final RoomDatabase __db;

  // Writes whole MediaStat rows; because the SQL is INSERT OR REPLACE, a row whose id already
  // exists is replaced instead of raising a conflict.
  private final EntityInsertionAdapter __insertionAdapterOfMediaStat;

  // Deletes by id only, so every other field of the passed MediaStat is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMediaStat;

  // Rewrites every column of the row matched by id; UPDATE OR ABORT stops the statement on a
  // constraint violation.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMediaStat;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes one row by numeric id; each call acquires and releases it, so the compiled statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public MediaStatDao_TempDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaStat = new EntityInsertionAdapter<MediaStat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a MediaStat whose id is still 0 does not
        // write 0 as its key; any other id, say 7, is written as given and replaces an existing
        // row 7.
        return "INSERT OR REPLACE INTO `mediastat`(`id`,`media_id`,`media_name`,`tags`,`media_type`,`view_timestamp`,`view_datetime`,`duration_secs`,`playlist_id`,`playlist_name`,`play_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaStat value) {
        // Placeholders are 1-based and follow the column list in the SQL (1 id through 11
        // play_count), so reordering either side misaligns every value.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is checked so that a null is stored as SQL NULL;
        // view_timestamp, duration_secs and play_count are primitives and are always bound.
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
        return "UPDATE OR ABORT `mediastat` SET `id` = ?,`media_id` = ?,`media_name` = ?,`tags` = ?,`media_type` = ?,`view_timestamp` = ?,`view_datetime` = ?,`duration_secs` = ?,`playlist_id` = ?,`playlist_name` = ?,`play_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaStat value) {
        // Placeholders 1 to 11 set the columns in the same order as the insert; the twelfth, bound
        // at the end, is the WHERE key.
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
        // The same id fills both SET id and WHERE id, so the key never changes; an object with no
        // matching row updates nothing.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM mediastat";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM mediastat where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<MediaStat> val) {
    // One transaction makes the list all-or-nothing: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaStat.insert(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MediaStat val) {
    __db.beginTransaction();
    try {
      // Returns the rowid reported by the insert.
      long _result = __insertionAdapterOfMediaStat.insertAndReturnId(val);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MediaStat> val) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this transaction; ids that match no
      // row are passed over, and the affected-row count it returns is discarded.
      __deletionAdapterOfMediaStat.handleMultiple(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MediaStat> val) {
    __db.beginTransaction();
    try {
      // Each element is updated separately by its id; if one aborts, the exception skips
      // setTransactionSuccessful and the earlier updates are rolled back.
      __updateAdapterOfMediaStat.handleMultiple(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken before the transaction starts and given back in finally after it
    // ends, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes every row in mediastat.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final int stat_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // stat_id widens from int to long for binding; an id with no row leaves the table unchanged.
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
    // Rows are grouped by media, playlist and hour of viewing: view_timestamp is in milliseconds,
    // so it is divided by 1000 before unixepoch, then formatted in local time with minutes and
    // seconds zeroed. duration_secs is summed, and play_count becomes the number of rows in the
    // group whose play_count is not NULL. id, tags and view_timestamp are not grouped, so SQLite
    // takes each from one row of the group. Two rows for one media in the same hour with 30 and 45
    // seconds give one result: duration_secs 75, play_count 2.
    final String _sql = "SELECT id,media_id,media_name,tags,media_type,playlist_name,playlist_id,view_timestamp,strftime('%Y-%m-%d %H:00:00', view_timestamp / 1000, 'unixepoch','localtime') as view_datetime, sum(duration_secs) as duration_secs,count(play_count) as play_count from mediastat group by media_id,media_name,media_type,playlist_name,playlist_id,view_datetime;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the SELECT order does not matter, but a missing column
      // or alias throws here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMedia_id = _cursor.getColumnIndexOrThrow("media_id");
      final int _cursorIndexOfMedia_name = _cursor.getColumnIndexOrThrow("media_name");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfMedia_type = _cursor.getColumnIndexOrThrow("media_type");
      final int _cursorIndexOfPlaylist_name = _cursor.getColumnIndexOrThrow("playlist_name");
      final int _cursorIndexOfPlaylist_id = _cursor.getColumnIndexOrThrow("playlist_id");
      final int _cursorIndexOfView_timestamp = _cursor.getColumnIndexOrThrow("view_timestamp");
      final int _cursorIndexOfView_datetime = _cursor.getColumnIndexOrThrow("view_datetime");
      final int _cursorIndexOfDuration_secs = _cursor.getColumnIndexOrThrow("duration_secs");
      final int _cursorIndexOfPlay_count = _cursor.getColumnIndexOrThrow("play_count");
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<MediaStat> _result = new ArrayList<MediaStat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaStat _item;
        final String _tmpMedia_id;
        _tmpMedia_id = _cursor.getString(_cursorIndexOfMedia_id);
        final String _tmpMedia_name;
        _tmpMedia_name = _cursor.getString(_cursorIndexOfMedia_name);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpMedia_type;
        _tmpMedia_type = _cursor.getString(_cursorIndexOfMedia_type);
        final long _tmpView_timestamp;
        _tmpView_timestamp = _cursor.getLong(_cursorIndexOfView_timestamp);
        final long _tmpDuration_secs;
        _tmpDuration_secs = _cursor.getLong(_cursorIndexOfDuration_secs);
        final String _tmpPlaylist_id;
        _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylist_id);
        final String _tmpPlaylist_name;
        _tmpPlaylist_name = _cursor.getString(_cursorIndexOfPlaylist_name);
        final int _tmpPlay_count;
        _tmpPlay_count = _cursor.getInt(_cursorIndexOfPlay_count);
        // The constructor takes nine values, and id and view_datetime are set afterwards.
        // view_datetime therefore holds the hourly bucket string computed by the query, not the
        // stored column.
        _item = new MediaStat(_tmpMedia_id,_tmpMedia_name,_tmpTags,_tmpMedia_type,_tmpView_timestamp,_tmpDuration_secs,_tmpPlaylist_id,_tmpPlaylist_name,_tmpPlay_count);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpView_datetime;
        _tmpView_datetime = _cursor.getString(_cursorIndexOfView_datetime);
        _item.setView_datetime(_tmpView_datetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
