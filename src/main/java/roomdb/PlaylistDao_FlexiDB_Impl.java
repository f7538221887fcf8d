/*
 * Stores and reads Playlist rows in the playlist table, keyed by a String id. Insert, update and
 * delete each go through an adapter built in the constructor and run inside a transaction that
 * commits only if the SQL completes; a shared statement empties the table. Booleans are written as
 * 1 or 0 and read back as true for any nonzero value. The three lookups select the same columns
 * with different WHERE clauses. Each builds at most one Playlist and returns null when no row
 * matches.
 */
package roomdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDao_FlexiDB_Impl implements PlaylistDao {
  // Database shared by all adapters and queries; every write method begins and ends a transaction
  // on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a Playlist whose id already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfPlaylist;

  // Matches rows on id alone; the other fields of the passed Playlist play no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlaylist;

  // Rewrites all columns of the row whose id matches the Playlist's own id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlaylist;

  // Reusable statement with no WHERE clause, used by delete() to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PlaylistDao_FlexiDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // The id is a String taken from the Playlist as is, so the caller supplies the key;
        // placeholders 1 to 10 follow this column list.
        return "INSERT OR REPLACE INTO `playlist`(`id`,`name`,`current`,`manual_control`,`shuffle_play`,`reset_timeout`,`screen_saver`,`is_screen_saver`,`tap_to_start`,`tap_to_start_text`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        // A null id is bound as SQL NULL rather than left unbound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // Booleans become 1 or 0, the values the lookups below compare against with current=1 and
        // is_screen_saver=0 or 1.
        _tmp = value.getCurrent() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getManualControl() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShufflePlay() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // resetTimeout is a primitive int and is always bound.
        stmt.bindLong(6, value.getResetTimeout());
        if (value.getScreenSaver() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScreenSaver());
        }
        final int _tmp_3;
        // is_screen_saver decides which lookup can find this row: getCurrentPlaylist needs 0, and
        // getScreenSaverPlaylistById needs 1.
        _tmp_3 = value.getIsScreenSaver() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getTapToStart() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getTapToStartText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTapToStartText());
        }
      }
    };
    this.__deletionAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // Only id is compared; with a null id the test id = NULL is never true in SQL, so nothing
        // is deleted.
        return "DELETE FROM `playlist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all ten columns of the row matched by the eleventh placeholder.
        // A constraint violation aborts the statement and, through the caller's transaction, the
        // whole list.
        return "UPDATE OR ABORT `playlist` SET `id` = ?,`name` = ?,`current` = ?,`manual_control` = ?,`shuffle_play` = ?,`reset_timeout` = ?,`screen_saver` = ?,`is_screen_saver` = ?,`tap_to_start` = ?,`tap_to_start_text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // Same 1/0 encoding as the insert, so updated rows still match the lookups' flag tests.
        _tmp = value.getCurrent() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getManualControl() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShufflePlay() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getResetTimeout());
        if (value.getScreenSaver() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScreenSaver());
        }
        final int _tmp_3;
        _tmp_3 = value.getIsScreenSaver() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getTapToStart() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getTapToStartText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTapToStartText());
        }
        // The WHERE key is the same id written by SET id, so an update cannot move a row to a new
        // id; a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM playlist";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Playlist> val) {
    __db.beginTransaction();
    try {
      // One transaction covers the list: a failure on any element rolls back the ones already
      // inserted.
      __insertionAdapterOfPlaylist.insert(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Playlist val) {
    __db.beginTransaction();
    try {
      // Returns the rowid reported by the insert, which is a number, not the String playlist id.
      long _result = __insertionAdapterOfPlaylist.insertAndReturnId(val);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Playlist> val) {
    __db.beginTransaction();
    try {
      // Each element is deleted separately by id within this transaction; the count of removed
      // rows is discarded.
      __deletionAdapterOfPlaylist.handleMultiple(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Playlist> val) {
    __db.beginTransaction();
    try {
      // Each element is updated by its own id; an abort on one skips setTransactionSuccessful, so
      // the earlier updates roll back too.
      __updateAdapterOfPlaylist.handleMultiple(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement is returned even when the delete throws.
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
  public Playlist getCurrentPlaylist() {
    // Finds a playlist flagged current that is not a screen saver. There is no ORDER BY, so if
    // several rows qualify, SQLite decides which one LIMIT 1 keeps.
    final String _sql = "SELECT id,name,current,manual_control,reset_timeout,screen_saver,is_screen_saver,tap_to_start,tap_to_start_text,shuffle_play FROM playlist where current=1 AND is_screen_saver=0 LIMIT 1";
    // Zero arguments, because the query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices come from column names, so shuffle_play coming last in the SELECT has no effect on
      // the mapping.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
      final int _cursorIndexOfManualControl = _cursor.getColumnIndexOrThrow("manual_control");
      final int _cursorIndexOfResetTimeout = _cursor.getColumnIndexOrThrow("reset_timeout");
      final int _cursorIndexOfScreenSaver = _cursor.getColumnIndexOrThrow("screen_saver");
      final int _cursorIndexOfIsScreenSaver = _cursor.getColumnIndexOrThrow("is_screen_saver");
      final int _cursorIndexOfTapToStart = _cursor.getColumnIndexOrThrow("tap_to_start");
      final int _cursorIndexOfTapToStartText = _cursor.getColumnIndexOrThrow("tap_to_start_text");
      final int _cursorIndexOfShufflePlay = _cursor.getColumnIndexOrThrow("shuffle_play");
      final Playlist _result;
      // moveToFirst is false on an empty result, which leaves _result null for the caller to
      // handle.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCurrent;
        final int _tmp;
        // Any nonzero stored value reads back as true; only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp != 0;
        final boolean _tmpManualControl;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManualControl);
        _tmpManualControl = _tmp_1 != 0;
        final int _tmpResetTimeout;
        _tmpResetTimeout = _cursor.getInt(_cursorIndexOfResetTimeout);
        final String _tmpScreenSaver;
        _tmpScreenSaver = _cursor.getString(_cursorIndexOfScreenSaver);
        final boolean _tmpIsScreenSaver;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsScreenSaver);
        _tmpIsScreenSaver = _tmp_2 != 0;
        final boolean _tmpTapToStart;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTapToStart);
        _tmpTapToStart = _tmp_3 != 0;
        final String _tmpTapToStartText;
        _tmpTapToStartText = _cursor.getString(_cursorIndexOfTapToStartText);
        final boolean _tmpShufflePlay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShufflePlay);
        _tmpShufflePlay = _tmp_4 != 0;
        // The constructor order differs from the SELECT: resetTimeout is the fifth argument and
        // shufflePlay the last.
        _result = new Playlist(_tmpId,_tmpName,_tmpCurrent,_tmpManualControl,_tmpResetTimeout,_tmpScreenSaver,_tmpIsScreenSaver,_tmpTapToStart,_tmpTapToStartText,_tmpShufflePlay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Playlist getPlaylistById(final String playlist_id) {
    // Matches on id alone, so both screen-saver and regular playlists are found; LIMIT 1 stops at
    // the first match.
    final String _sql = "SELECT id,name,current,manual_control,reset_timeout,screen_saver,is_screen_saver,tap_to_start,tap_to_start_text,shuffle_play FROM playlist where id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null playlist_id binds NULL, and id=NULL is never true in SQL, so the method then returns
    // null.
    if (playlist_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlist_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
      final int _cursorIndexOfManualControl = _cursor.getColumnIndexOrThrow("manual_control");
      final int _cursorIndexOfResetTimeout = _cursor.getColumnIndexOrThrow("reset_timeout");
      final int _cursorIndexOfScreenSaver = _cursor.getColumnIndexOrThrow("screen_saver");
      final int _cursorIndexOfIsScreenSaver = _cursor.getColumnIndexOrThrow("is_screen_saver");
      final int _cursorIndexOfTapToStart = _cursor.getColumnIndexOrThrow("tap_to_start");
      final int _cursorIndexOfTapToStartText = _cursor.getColumnIndexOrThrow("tap_to_start_text");
      final int _cursorIndexOfShufflePlay = _cursor.getColumnIndexOrThrow("shuffle_play");
      final Playlist _result;
      // Mapping is the same as in getCurrentPlaylist; an unknown id returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCurrent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp != 0;
        final boolean _tmpManualControl;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManualControl);
        _tmpManualControl = _tmp_1 != 0;
        final int _tmpResetTimeout;
        _tmpResetTimeout = _cursor.getInt(_cursorIndexOfResetTimeout);
        final String _tmpScreenSaver;
        _tmpScreenSaver = _cursor.getString(_cursorIndexOfScreenSaver);
        final boolean _tmpIsScreenSaver;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsScreenSaver);
        _tmpIsScreenSaver = _tmp_2 != 0;
        final boolean _tmpTapToStart;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTapToStart);
        _tmpTapToStart = _tmp_3 != 0;
        final String _tmpTapToStartText;
        _tmpTapToStartText = _cursor.getString(_cursorIndexOfTapToStartText);
        final boolean _tmpShufflePlay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShufflePlay);
        _tmpShufflePlay = _tmp_4 != 0;
        _result = new Playlist(_tmpId,_tmpName,_tmpCurrent,_tmpManualControl,_tmpResetTimeout,_tmpScreenSaver,_tmpIsScreenSaver,_tmpTapToStart,_tmpTapToStartText,_tmpShufflePlay);
      } else {
        _result = null;
      }
      // Null here means no playlist has this id; callers must check before use.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Playlist getScreenSaverPlaylistById(final String playlist_id) {
    // Adds is_screen_saver=1. An id that belongs to a regular playlist returns null here, while
    // getPlaylistById would still find it.
    final String _sql = "SELECT id,name,current,manual_control,reset_timeout,screen_saver,is_screen_saver,tap_to_start,tap_to_start_text,shuffle_play FROM playlist where id=? AND is_screen_saver=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL binding as getPlaylistById: a null id finds nothing.
    if (playlist_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlist_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
      final int _cursorIndexOfManualControl = _cursor.getColumnIndexOrThrow("manual_control");
      final int _cursorIndexOfResetTimeout = _cursor.getColumnIndexOrThrow("reset_timeout");
      final int _cursorIndexOfScreenSaver = _cursor.getColumnIndexOrThrow("screen_saver");
      final int _cursorIndexOfIsScreenSaver = _cursor.getColumnIndexOrThrow("is_screen_saver");
      final int _cursorIndexOfTapToStart = _cursor.getColumnIndexOrThrow("tap_to_start");
      final int _cursorIndexOfTapToStartText = _cursor.getColumnIndexOrThrow("tap_to_start_text");
      final int _cursorIndexOfShufflePlay = _cursor.getColumnIndexOrThrow("shuffle_play");
      final Playlist _result;
      // LIMIT 1 gives at most one row; an empty cursor leaves the result null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpCurrent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp != 0;
        final boolean _tmpManualControl;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManualControl);
        _tmpManualControl = _tmp_1 != 0;
        final int _tmpResetTimeout;
        _tmpResetTimeout = _cursor.getInt(_cursorIndexOfResetTimeout);
        final String _tmpScreenSaver;
        _tmpScreenSaver = _cursor.getString(_cursorIndexOfScreenSaver);
        final boolean _tmpIsScreenSaver;
        final int _tmp_2;
        // This always reads back true here, since the WHERE clause admits only rows with
        // is_screen_saver=1.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsScreenSaver);
        _tmpIsScreenSaver = _tmp_2 != 0;
        final boolean _tmpTapToStart;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTapToStart);
        _tmpTapToStart = _tmp_3 != 0;
        final String _tmpTapToStartText;
        _tmpTapToStartText = _cursor.getString(_cursorIndexOfTapToStartText);
        final boolean _tmpShufflePlay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShufflePlay);
        _tmpShufflePlay = _tmp_4 != 0;
        _result = new Playlist(_tmpId,_tmpName,_tmpCurrent,_tmpManualControl,_tmpResetTimeout,_tmpScreenSaver,_tmpIsScreenSaver,_tmpTapToStart,_tmpTapToStartText,_tmpShufflePlay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally so that an exception during mapping does not leak the cursor or the
      // pooled query object.
      _cursor.close();
      _statement.release();
    }
  }
}
