/*
 * Maps Layer objects to rows of the layer table and back, through prepared SQLite statements that
 * the Room runtime pools and runs. The constructor builds an insert adapter, a delete-by-id
 * adapter, an update adapter and a shared delete-all statement. Each write method wraps its
 * adapter or statement in a transaction that commits only once setTransactionSuccessful is
 * reached, so a thrown exception rolls back the whole batch. Read methods bind their arguments
 * into an acquired RoomSQLiteQuery and walk the cursor to build Layer objects or single values.
 * They close the cursor and release the query in finally.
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
public final class LayerDao_TempDB_Impl implements LayerDao {
  // Database that every adapter and statement below is bound to; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Writes whole Layer rows. Under INSERT OR REPLACE, a row that conflicts with an existing row's
  // unique key replaces that row instead of raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfLayer;

  // Matches rows by id only; the other fields of the passed Layer are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLayer;

  // Rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLayer;

  // Delete-all statement; each call acquires it and then releases it, so the compiled statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Each adapter pairs a SQL string with a bind method, and the bind positions must follow the
  // order of the ? placeholders in that string.
  public LayerDao_TempDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayer = new EntityInsertionAdapter<Layer>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in column order, filled as positions 1 to 10 by bind below in the same
        // order; adding a column means changing both places.
        return "INSERT OR REPLACE INTO `layer`(`id`,`name`,`top_pos`,`left_pos`,`width`,`height`,`transition`,`layout_id`,`playlist_id`,`show_nav`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layer value) {
        // A null string is bound explicitly as SQL NULL because bindString rejects a null value.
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
        // Position and size are primitives, so they are bound directly as 64-bit integers with no
        // null check.
        stmt.bindLong(3, value.getTop_pos());
        stmt.bindLong(4, value.getLeft_pos());
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
        if (value.getTransition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransition());
        }
        if (value.getLayout_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLayout_id());
        }
        if (value.getPlaylist_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlaylist_id());
        }
        final int _tmp;
        // SQLite has no boolean type, so showNav is stored as 1 for true and 0 for false; the
        // readers below treat any nonzero value as true.
        _tmp = value.getShowNav() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // Only the id is bound. A Layer whose id is null binds NULL, and id = NULL never matches in
    // SQL, so nothing is deleted.
    this.__deletionAdapterOfLayer = new EntityDeletionOrUpdateAdapter<Layer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `layer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLayer = new EntityDeletionOrUpdateAdapter<Layer>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values plus the id in the WHERE clause. Both id slots come
        // from the same getter, so this update cannot change a row's id. OR ABORT makes a
        // constraint violation fail the statement, and the failure then rolls back the caller's
        // whole batch.
        return "UPDATE OR ABORT `layer` SET `id` = ?,`name` = ?,`top_pos` = ?,`left_pos` = ?,`width` = ?,`height` = ?,`transition` = ?,`layout_id` = ?,`playlist_id` = ?,`show_nav` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layer value) {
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
        stmt.bindLong(3, value.getTop_pos());
        stmt.bindLong(4, value.getLeft_pos());
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getHeight());
        if (value.getTransition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransition());
        }
        if (value.getLayout_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLayout_id());
        }
        if (value.getPlaylist_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlaylist_id());
        }
        final int _tmp;
        _tmp = value.getShowNav() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Position 11 is the WHERE key; it must be the object's current id for the intended row to
        // be matched.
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
        // No WHERE clause, so every layer row is removed.
        final String _query = "DELETE FROM layer";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Layer> obj) {
    // The whole list is inserted in one transaction. If any row throws, endTransaction runs
    // without the success flag, and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLayer.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Layer obj) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite rowid of the row just written.
      long _result = __insertionAdapterOfLayer.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Layer> obj) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the same compiled delete once per element, all inside
      // this transaction.
      __deletionAdapterOfLayer.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Layer> obj) {
    __db.beginTransaction();
    try {
      // Elements are updated in turn. An element whose id matches no row changes nothing and does
      // not cause an error.
      __updateAdapterOfLayer.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it returns to the pool even when execution throws.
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
  public List<Layer> loadLayer(String layout_id, String playlist_id) {
    // A null argument binds NULL, and layout_id=NULL is never true in SQL, so if either argument
    // is null the result is an empty list.
    final String _sql = "SELECT id,name,top_pos,left_pos,width,height,transition,show_nav,layout_id,playlist_id FROM layer WHERE layout_id=? AND playlist_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (layout_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, layout_id);
    }
    if (playlist_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, playlist_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name and reused for every row; getColumnIndexOrThrow
      // throws if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int  _cursorIndexOfName   = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTopPos = _cursor.getColumnIndexOrThrow("top_pos");
      final int _cursorIndexOfLeftPos = _cursor.getColumnIndexOrThrow("left_pos");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfTransition = _cursor.getColumnIndexOrThrow("transition");
      final int _cursorIndexOfShowNav = _cursor.getColumnIndexOrThrow("show_nav");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layout_id");
      final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<Layer> _result = new ArrayList<Layer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Layer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpTop_pos;
        _tmpTop_pos = _cursor.getLong(_cursorIndexOfTopPos);
        final long _tmpLeft_pos;
        _tmpLeft_pos = _cursor.getLong(_cursorIndexOfLeftPos);
        final long _tmpWidth;
        _tmpWidth = _cursor.getLong(_cursorIndexOfWidth);
        final long _tmpHeight;
        _tmpHeight = _cursor.getLong(_cursorIndexOfHeight);
        final String _tmpTransition;
        _tmpTransition = _cursor.getString(_cursorIndexOfTransition);
        final boolean _tmpShow_nav;
        final int _tmp;
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfShowNav);
        _tmpShow_nav = _tmp != 0;
        final String _tmpLayout_id;
        _tmpLayout_id = _cursor.getString(_cursorIndexOfLayoutId);
        final String _tmpPlaylist_id;
        _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
        // The Layer constructor takes showNav before the layout and playlist ids, unlike the
        // insert column order, so these arguments must follow the constructor, not the table.
        _item = new Layer(_tmpId,_tmpName,_tmpTop_pos,_tmpLeft_pos,_tmpWidth,_tmpHeight,_tmpTransition,_tmpShow_nav,_tmpLayout_id,_tmpPlaylist_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Layer getLayerById(String layer_id) {
    // LIMIT 1 stops at the first match. The method returns null when no row has this id, including
    // when layer_id is null.
    final String _sql = "SELECT id,name,top_pos,left_pos,width,height,transition,show_nav,layout_id,playlist_id FROM layer WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (layer_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, layer_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int  _cursorIndexOfName   = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTopPos = _cursor.getColumnIndexOrThrow("top_pos");
      final int _cursorIndexOfLeftPos = _cursor.getColumnIndexOrThrow("left_pos");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfTransition = _cursor.getColumnIndexOrThrow("transition");
      final int _cursorIndexOfShowNav = _cursor.getColumnIndexOrThrow("show_nav");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layout_id");
      final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
      final Layer _result;
      // When moveToFirst returns false, there is no matching row, and the method reports null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpTop_pos;
        _tmpTop_pos = _cursor.getLong(_cursorIndexOfTopPos);
        final long _tmpLeft_pos;
        _tmpLeft_pos = _cursor.getLong(_cursorIndexOfLeftPos);
        final long _tmpWidth;
        _tmpWidth = _cursor.getLong(_cursorIndexOfWidth);
        final long _tmpHeight;
        _tmpHeight = _cursor.getLong(_cursorIndexOfHeight);
        final String _tmpTransition;
        _tmpTransition = _cursor.getString(_cursorIndexOfTransition);
        final boolean _tmpShow_nav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowNav);
        _tmpShow_nav = _tmp != 0;
        final String _tmpLayout_id;
        _tmpLayout_id = _cursor.getString(_cursorIndexOfLayoutId);
        final String _tmpPlaylist_id;
        _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
        _result = new Layer(_tmpId,_tmpName,_tmpTop_pos,_tmpLeft_pos,_tmpWidth,_tmpHeight,_tmpTransition,_tmpShow_nav,_tmpLayout_id,_tmpPlaylist_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getPlaylistHasManualControl(String layer_id) {
    // The inner join links the layer to its playlist through playlist_id. An unknown layer id, or
    // a layer whose playlist row is absent, produces no row, and the method returns false.
    final String _sql = "SELECT playlist.manual_control FROM layer INNER JOIN playlist WHERE layer.id=? AND playlist.id=layer.playlist_id  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (layer_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, layer_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // manual_control is the only selected column, so it is read at index 0, and any nonzero
        // value counts as true.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getPlaylistShufflePlay(String layer_id) {
    // Same join and fallback as the manual-control lookup, but reading shuffle_play; no matching
    // row means false.
    final String _sql = "SELECT playlist.shuffle_play FROM layer INNER JOIN playlist WHERE layer.id=? AND playlist.id=layer.playlist_id  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (layer_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, layer_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getPlaylistIs_screen_saver(String layer_id) {
    // Same pattern for is_screen_saver; a missing layer or playlist is reported as false, not as
    // an error.
    final String _sql = "SELECT playlist.is_screen_saver FROM layer INNER JOIN playlist WHERE layer.id=? AND playlist.id=layer.playlist_id  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (layer_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, layer_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPlaylistReset_Timeout(String layer_id) {
    // Returns 0 when the layer or its playlist is missing, so callers cannot tell that case apart
    // from a stored timeout of 0.
    final String _sql = "SELECT playlist.reset_timeout FROM layer INNER JOIN playlist WHERE layer.id=? AND playlist.id=layer.playlist_id  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (layer_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, layer_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
