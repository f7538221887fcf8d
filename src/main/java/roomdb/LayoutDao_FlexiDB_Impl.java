/*
 * Moves Layout objects in and out of the layout table, keyed by the integer gen_id rather than the
 * text id. The constructor prepares insert, delete and update adapters plus two shared statements.
 * Each write method runs inside a transaction that commits only after its statement finishes, and
 * each shared statement is released in finally. loadLayoutsbyPlaylist reads rows back through a
 * cursor and keeps a NULL duration as a null Long.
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
public final class LayoutDao_FlexiDB_Impl implements LayoutDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLayout;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLayout;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLayout;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLayoutDuration;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LayoutDao_FlexiDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayout = new EntityInsertionAdapter<Layout>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a gen_id of 0 into NULL, so SQLite assigns a fresh key; Layout(0,
        // "L1", "P1", null) gets the next free gen_id. Any other value is inserted as given and,
        // under OR REPLACE, replaces the row that holds that key.
        return "INSERT OR REPLACE INTO `layout`(`gen_id`,`id`,`playlist_id`,`duration`) VALUES (nullif(?, 0),?,?,?)";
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
        // A null duration is bound as NULL, because bindLong needs an unboxed value.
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
        // Rows are matched by gen_id, so two rows that share a text id are deleted independently.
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
        // The fifth placeholder is the WHERE key. It is bound from the same gen_id as the first,
        // so the key itself never changes.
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
        stmt.bindLong(5, value.getGen_id());
      }
    };
    this.__preparedStmtOfUpdateLayoutDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sums media durations per layer of the given layout, then stores the largest sum on every
        // layout row with that id. For example, media of 10 and 20 on layer A and 15 on layer B
        // give sums of 30 and 15, so duration becomes 30. With no media rows, MAX sees no rows and
        // duration becomes NULL.
        final String _query = "UPDATE layout set duration=(SELECT MAX(sum_dur) from (SELECT SUM(duration) sum_dur from media m LEFT JOIN layer l WHERE m.layer_id=l.id and m.layout_id=? GROUP BY layer_id)) where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM layout";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Layout> obj) {
    __db.beginTransaction();
    try {
      // All rows in the list are committed together or not at all.
      __insertionAdapterOfLayout.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Layout obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLayout.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Layout> obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLayout.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Layout> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLayout.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLayoutDuration(String layoutID) {
    // The same id fills both placeholders, the inner media filter and the outer WHERE, so both
    // positions must be bound before execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLayoutDuration.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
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
      // The result is the number of layout rows changed; 0 means no layout has this id.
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
    // Removes every layout row inside a transaction; the statement goes back to the pool whether
    // or not the delete succeeds.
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
  public List<Layout> loadLayoutsbyPlaylist(String playlist) {
    // A null playlist binds NULL, which playlist_id=? never matches, so the result is an empty
    // list.
    final String _sql = "SELECT gen_id,id,playlist_id,duration FROM layout WHERE playlist_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (playlist == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, playlist);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGenId = _cursor.getColumnIndexOrThrow("gen_id");
      final int  _cursorIndexOfId   = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      // The list is sized from the row count. An empty result gives an empty list, never null.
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
        // isNull is checked first so that a NULL duration becomes a null Long instead of a numeric
        // value.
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
      _cursor.close();
      _statement.release();
    }
  }
}
