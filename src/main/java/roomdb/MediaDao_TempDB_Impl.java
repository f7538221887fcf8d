/*
 * Stores, changes and reads Media records in the SQLite table media through Room, mapping 29
 * columns to Media getters on writes and to Media constructor arguments on reads. The constructor
 * prepares four reusable write statements on the shared RoomDatabase: an insert-or-replace, a
 * delete by id, an update by id and a delete of every row. Each write method wraps its statement
 * in a transaction that commits only when the work finishes without throwing. Each of the three
 * read methods binds its arguments into a pooled query, walks the cursor and builds one Media per
 * row, ordered by sort.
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

/**
 * Implements MediaDao over a single RoomDatabase. Every adapter and statement built in the
 * constructor is tied to that same database, so all methods work against the same transaction
 * state.
 */
@SuppressWarnings("unchecked")
public final class MediaDao_TempDB_Impl implements MediaDao {
  /**
   * Database supplied by the caller. Each write method opens and ends its own transaction on it,
   * while the read methods query it directly without opening one here.
   */
  private final RoomDatabase db;

  /**
   * Writes a whole Media row with INSERT OR REPLACE. A row that collides with an existing one on a
   * uniqueness constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter insertionAdapterOfMedia;

  /**
   * Deletes by matching only the id column, so every other field of the Media passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfMedia;

  /**
   * Rewrites all 29 columns of the row whose id equals the Media's id, and aborts on a constraint
   * violation.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfMedia;

  /**
   * Statement with no parameters that empties the media table. It is acquired and released around
   * each use so its compiled form can be reused.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Builds each adapter once per DAO instance. Room compiles the SQL text when a statement is
   * first acquired, not here.
   */
  public MediaDao_TempDB_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(db) {
      @Override
      public String createQuery() {
        // The 29 placeholders follow this column list, not the SELECT order used by the read
        // methods. The bind method below must use the same positions: for example, position 10 is
        // duration, 14 is sort and 29 is unit.
        return "INSERT OR REPLACE INTO `media`(`id`,`src`,`filename`,`media_name`,`javascript`,`tags`,`md5`,`type`,`dataType`,`duration`,`layer_id`,`layout_id`,`playlist_id`,`sort`,`stretchToFit`,`enableProofOfPlay`,`ttl`,`ttl_start_date`,`ttl_start_time`,`ttl_end_date`,`ttl_end_time`,`attr_1`,`attr_2`,`attr_3`,`attr_4`,`attr_5`,`attr_6`,`attr_7`,`unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrc());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
        if (value.getMedia_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedia_name());
        }
        if (value.getJavascript() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJavascript());
        }
        if (value.getTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTags());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMd5());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataType());
        }
        // Duration is bound straight as an integer with no null branch, as is sort at position 14.
        stmt.bindLong(10, value.getDuration());
        if (value.getLayer_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLayer_id());
        }
        if (value.getLayout_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLayout_id());
        }
        if (value.getPlaylist_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlaylist_id());
        }
        stmt.bindLong(14, value.getSort());
        // SQLite has no boolean type, so booleans are stored as 1 for true and 0 for false. The
        // read methods turn them back by testing against zero.
        final int _tmp;
        _tmp = value.getStretchToFit() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        // The getter isEnable_proof_of_play feeds the column enableProofOfPlay at position 16. The
        // Java and column names differ, so match them by position, not by spelling.
        _tmp_1 = value.isEnable_proof_of_play() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getTtl() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getTtl_start_date() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTtl_start_date());
        }
        if (value.getTtl_start_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTtl_start_time());
        }
        if (value.getTtl_end_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTtl_end_date());
        }
        if (value.getTtl_end_time() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTtl_end_time());
        }
        if (value.getAttr_1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAttr_1());
        }
        if (value.getAttr_2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAttr_2());
        }
        // attr_3 is the only attr column stored as a 1/0 flag; attr_1, attr_2 and attr_4 to attr_7
        // are bound as text.
        final int _tmp_3;
        _tmp_3 = value.getAttr_3() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getAttr_4() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAttr_4());
        }
        if (value.getAttr_5() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttr_5());
        }
        if (value.getAttr_6() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAttr_6());
        }
        if (value.getAttr_7() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAttr_7());
        }
        // unit is the last placeholder, so a new column added to the list above must take position
        // 30 or shift the ones after it.
        if (value.getUnit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnit());
        }
      }
    };
    // Delete adapter, run once per Media by handleMultiple.
    this.deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(db) {
      @Override
      public String createQuery() {
        // Only position 1 is bound. With a null id the condition id = NULL matches no row, so
        // nothing is deleted for that object.
        return "DELETE FROM `media` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter, run once per Media by handleMultiple.
    this.updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(db) {
      @Override
      public String createQuery() {
        // Thirty placeholders: 1 to 29 set the columns in the same order as the insert, and 30 is
        // the id in the WHERE clause. Because the same id fills both position 1 and position 30,
        // this statement cannot change a row's id; a Media carrying an id not yet stored simply
        // matches no row.
        return "UPDATE OR ABORT `media` SET `id` = ?,`src` = ?,`filename` = ?,`media_name` = ?,`javascript` = ?,`tags` = ?,`md5` = ?,`type` = ?,`dataType` = ?,`duration` = ?,`layer_id` = ?,`layout_id` = ?,`playlist_id` = ?,`sort` = ?,`stretchToFit` = ?,`enableProofOfPlay` = ?,`ttl` = ?,`ttl_start_date` = ?,`ttl_start_time` = ?,`ttl_end_date` = ?,`ttl_end_time` = ?,`attr_1` = ?,`attr_2` = ?,`attr_3` = ?,`attr_4` = ?,`attr_5` = ?,`attr_6` = ?,`attr_7` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrc());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
        if (value.getMedia_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedia_name());
        }
        if (value.getJavascript() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJavascript());
        }
        if (value.getTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTags());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMd5());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataType());
        }
        stmt.bindLong(10, value.getDuration());
        if (value.getLayer_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLayer_id());
        }
        if (value.getLayout_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLayout_id());
        }
        if (value.getPlaylist_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlaylist_id());
        }
        stmt.bindLong(14, value.getSort());
        final int _tmp;
        _tmp = value.getStretchToFit() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEnable_proof_of_play() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getTtl() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getTtl_start_date() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTtl_start_date());
        }
        if (value.getTtl_start_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTtl_start_time());
        }
        if (value.getTtl_end_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTtl_end_date());
        }
        if (value.getTtl_end_time() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTtl_end_time());
        }
        if (value.getAttr_1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAttr_1());
        }
        if (value.getAttr_2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAttr_2());
        }
        final int _tmp_3;
        _tmp_3 = value.getAttr_3() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getAttr_4() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAttr_4());
        }
        if (value.getAttr_5() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttr_5());
        }
        if (value.getAttr_6() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAttr_6());
        }
        if (value.getAttr_7() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAttr_7());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnit());
        }
        // Binds the id a second time for the WHERE clause. A null id matches no row, so the update
        // changes nothing for that object.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getId());
        }
      }
    };
    // Shared statement used only by the no-argument delete.
    this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in media is removed.
        String _query = "DELETE FROM media";
        return _query;
      }
    };
  }

  /**
   * Inserts every Media in the list inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written. An
   * empty list commits a transaction with no changes.
   */
  @Override
  public void insert(final List<Media> val) {
    db.beginTransaction();
    try {
      insertionAdapterOfMedia.insert(val);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts one Media and returns the SQLite row id of the row written. The transaction is
   * committed before the value reaches the caller.
   */
  @Override
  public long insert(final Media val) {
    db.beginTransaction();
    try {
      // The id is read before the commit but returned only after finally has ended the
      // transaction.
      long _result = insertionAdapterOfMedia.insertAndReturnId(val);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes each listed Media by id in one transaction. Ids that match no row are passed over
   * without error, and the count of removed rows that handleMultiple yields is discarded.
   */
  @Override
  public void delete(final List<Media> val) {
    db.beginTransaction();
    try {
      deletionAdapterOfMedia.handleMultiple(val);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Updates each listed Media by id in one transaction. A constraint violation makes UPDATE OR
   * ABORT throw, which skips setTransactionSuccessful, so endTransaction undoes the updates
   * already made for earlier items in the list.
   */
  @Override
  public void update(final List<Media> val) {
    db.beginTransaction();
    try {
      updateAdapterOfMedia.handleMultiple(val);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Empties the media table inside a transaction.
   */
  @Override
  public void delete() {
    // The statement is taken from the shared holder before the transaction starts and handed back
    // only in finally, after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns the media rows that match all three ids at once, in ascending sort order; rows with
   * equal sort have no fixed order between them. The SQL compares with =, so passing null for any
   * argument binds NULL, the comparison is never true, and the list is empty.
   */
  @Override
  public List<Media> loadMedia(final String layer_id, final String layout_id,
      final String playlist_id) {
    final String _sql = "SELECT id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media WHERE layer_id=? AND layout_id=? AND playlist_id=? ORDER BY sort";
    // Takes a pooled query sized for three arguments. It goes back to the pool in finally and must
    // not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (layer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layer_id);
    }
    _argIndex = 2;
    if (layout_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layout_id);
    }
    _argIndex = 3;
    if (playlist_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlist_id);
    }
    // The query runs outside any transaction opened here. The cursor is closed in finally even if
    // a column lookup or a constructor call throws.
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // result throws IllegalArgumentException instead of reading the wrong value.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSrc = _cursor.getColumnIndexOrThrow("src");
      final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
      final int _cursorIndexOfMediaName = _cursor.getColumnIndexOrThrow("media_name");
      final int _cursorIndexOfJavascript = _cursor.getColumnIndexOrThrow("javascript");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("dataType");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfStretchToFit = _cursor.getColumnIndexOrThrow("stretchToFit");
      final int _cursorIndexOfEnableProofOfPlay = _cursor.getColumnIndexOrThrow("enableProofOfPlay");
      final int _cursorIndexOfLayerId = _cursor.getColumnIndexOrThrow("layer_id");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layout_id");
      final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
      final int _cursorIndexOfAttr1 = _cursor.getColumnIndexOrThrow("attr_1");
      final int _cursorIndexOfAttr2 = _cursor.getColumnIndexOrThrow("attr_2");
      final int _cursorIndexOfAttr3 = _cursor.getColumnIndexOrThrow("attr_3");
      final int _cursorIndexOfAttr4 = _cursor.getColumnIndexOrThrow("attr_4");
      final int _cursorIndexOfAttr5 = _cursor.getColumnIndexOrThrow("attr_5");
      final int _cursorIndexOfAttr6 = _cursor.getColumnIndexOrThrow("attr_6");
      final int _cursorIndexOfAttr7 = _cursor.getColumnIndexOrThrow("attr_7");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfTtlStartDate = _cursor.getColumnIndexOrThrow("ttl_start_date");
      final int _cursorIndexOfTtlStartTime = _cursor.getColumnIndexOrThrow("ttl_start_time");
      final int _cursorIndexOfTtlEndDate = _cursor.getColumnIndexOrThrow("ttl_end_date");
      final int _cursorIndexOfTtlEndTime = _cursor.getColumnIndexOrThrow("ttl_end_time");
      // getCount sizes the list to the number of matched rows. With no rows the loop never runs
      // and an empty list, not null, is returned.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSrc;
        _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
        final String _tmpFilename;
        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        final String _tmpMedia_name;
        _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
        final String _tmpJavascript;
        _tmpJavascript = _cursor.getString(_cursorIndexOfJavascript);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        final boolean _tmpStretchToFit;
        final int _tmp;
        // A stored 1 reads back as true, as does any non-zero value, so a row holding 2 also gives
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfStretchToFit);
        _tmpStretchToFit = _tmp != 0;
        final boolean _tmpEnable_proof_of_play;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnableProofOfPlay);
        _tmpEnable_proof_of_play = _tmp_1 != 0;
        final String _tmpLayer_id;
        _tmpLayer_id = _cursor.getString(_cursorIndexOfLayerId);
        final String _tmpLayout_id;
        _tmpLayout_id = _cursor.getString(_cursorIndexOfLayoutId);
        final String _tmpPlaylist_id;
        _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
        final String _tmpAttr_1;
        _tmpAttr_1 = _cursor.getString(_cursorIndexOfAttr1);
        final String _tmpAttr_2;
        _tmpAttr_2 = _cursor.getString(_cursorIndexOfAttr2);
        final boolean _tmpAttr_3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAttr3);
        _tmpAttr_3 = _tmp_2 != 0;
        final String _tmpAttr_4;
        _tmpAttr_4 = _cursor.getString(_cursorIndexOfAttr4);
        final String _tmpAttr_5;
        _tmpAttr_5 = _cursor.getString(_cursorIndexOfAttr5);
        final String _tmpAttr_6;
        _tmpAttr_6 = _cursor.getString(_cursorIndexOfAttr6);
        final String _tmpAttr_7;
        _tmpAttr_7 = _cursor.getString(_cursorIndexOfAttr7);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final boolean _tmpTtl;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTtl);
        _tmpTtl = _tmp_3 != 0;
        final String _tmpTtl_start_date;
        _tmpTtl_start_date = _cursor.getString(_cursorIndexOfTtlStartDate);
        final String _tmpTtl_start_time;
        _tmpTtl_start_time = _cursor.getString(_cursorIndexOfTtlStartTime);
        final String _tmpTtl_end_date;
        _tmpTtl_end_date = _cursor.getString(_cursorIndexOfTtlEndDate);
        final String _tmpTtl_end_time;
        _tmpTtl_end_time = _cursor.getString(_cursorIndexOfTtlEndTime);
        // Constructor arguments follow the SELECT list, which differs from the insert column
        // order. For example, sort comes right after duration here, and ttl with its four date and
        // time fields come after unit at the end.
        _item = new Media(_tmpId,_tmpSrc,_tmpFilename,_tmpMedia_name,_tmpJavascript,_tmpTags,_tmpMd5,_tmpType,_tmpDataType,_tmpDuration,_tmpSort,_tmpStretchToFit,_tmpEnable_proof_of_play,_tmpLayer_id,_tmpLayout_id,_tmpPlaylist_id,_tmpAttr_1,_tmpAttr_2,_tmpAttr_3,_tmpAttr_4,_tmpAttr_5,_tmpAttr_6,_tmpAttr_7,_tmpUnit,_tmpTtl,_tmpTtl_start_date,_tmpTtl_start_time,_tmpTtl_end_date,_tmpTtl_end_time);
        _result.add(_item);
      }
      // Rows arrive in the order the SQL sorted them, and the list keeps that order.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the result rows first. Both steps
      // run whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns media rows whose playlist_id equals either argument, as one list ordered by sort, so
   * items of the two playlists interleave by sort value. With current "A" and next "B", rows of A
   * with sort 1 and 3 and a row of B with sort 2 come back as A1, B2, A3. A null argument matches
   * nothing, and two equal arguments return that playlist's rows once.
   */
  @Override
  public List<Media> getCurrentandNextScheduleMedia(final String current, final String next) {
    // DISTINCT compares the whole selected row, so it drops only rows that are identical in every
    // column. The id is selected as media.id and found below under the name id.
    final String _sql = "SELECT DISTINCT media.id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media WHERE media.playlist_id=? OR media.playlist_id=? ORDER BY sort";
    // Pool slot sized for the two playlist arguments bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (current == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, current);
    }
    _argIndex = 2;
    if (next == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, next);
    }
    // Cursor handling matches loadMedia: indexes are found by name, one Media is built per row,
    // and the cursor and query are released in finally.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSrc = _cursor.getColumnIndexOrThrow("src");
      final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
      final int _cursorIndexOfMediaName = _cursor.getColumnIndexOrThrow("media_name");
      final int _cursorIndexOfJavascript = _cursor.getColumnIndexOrThrow("javascript");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("dataType");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfStretchToFit = _cursor.getColumnIndexOrThrow("stretchToFit");
      final int _cursorIndexOfEnableProofOfPlay = _cursor.getColumnIndexOrThrow("enableProofOfPlay");
      final int _cursorIndexOfLayerId = _cursor.getColumnIndexOrThrow("layer_id");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layout_id");
      final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
      final int _cursorIndexOfAttr1 = _cursor.getColumnIndexOrThrow("attr_1");
      final int _cursorIndexOfAttr2 = _cursor.getColumnIndexOrThrow("attr_2");
      final int _cursorIndexOfAttr3 = _cursor.getColumnIndexOrThrow("attr_3");
      final int _cursorIndexOfAttr4 = _cursor.getColumnIndexOrThrow("attr_4");
      final int _cursorIndexOfAttr5 = _cursor.getColumnIndexOrThrow("attr_5");
      final int _cursorIndexOfAttr6 = _cursor.getColumnIndexOrThrow("attr_6");
      final int _cursorIndexOfAttr7 = _cursor.getColumnIndexOrThrow("attr_7");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfTtlStartDate = _cursor.getColumnIndexOrThrow("ttl_start_date");
      final int _cursorIndexOfTtlStartTime = _cursor.getColumnIndexOrThrow("ttl_start_time");
      final int _cursorIndexOfTtlEndDate = _cursor.getColumnIndexOrThrow("ttl_end_date");
      final int _cursorIndexOfTtlEndTime = _cursor.getColumnIndexOrThrow("ttl_end_time");
      // Sized from the row count; an empty result yields an empty list rather than null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSrc;
        _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
        final String _tmpFilename;
        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        final String _tmpMedia_name;
        _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
        final String _tmpJavascript;
        _tmpJavascript = _cursor.getString(_cursorIndexOfJavascript);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        final boolean _tmpStretchToFit;
        final int _tmp;
        // stretchToFit, enableProofOfPlay, attr_3 and ttl use the same non-zero test as in
        // loadMedia.
        _tmp = _cursor.getInt(_cursorIndexOfStretchToFit);
        _tmpStretchToFit = _tmp != 0;
        final boolean _tmpEnable_proof_of_play;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnableProofOfPlay);
        _tmpEnable_proof_of_play = _tmp_1 != 0;
        final String _tmpLayer_id;
        _tmpLayer_id = _cursor.getString(_cursorIndexOfLayerId);
        final String _tmpLayout_id;
        _tmpLayout_id = _cursor.getString(_cursorIndexOfLayoutId);
        final String _tmpPlaylist_id;
        _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
        final String _tmpAttr_1;
        _tmpAttr_1 = _cursor.getString(_cursorIndexOfAttr1);
        final String _tmpAttr_2;
        _tmpAttr_2 = _cursor.getString(_cursorIndexOfAttr2);
        final boolean _tmpAttr_3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAttr3);
        _tmpAttr_3 = _tmp_2 != 0;
        final String _tmpAttr_4;
        _tmpAttr_4 = _cursor.getString(_cursorIndexOfAttr4);
        final String _tmpAttr_5;
        _tmpAttr_5 = _cursor.getString(_cursorIndexOfAttr5);
        final String _tmpAttr_6;
        _tmpAttr_6 = _cursor.getString(_cursorIndexOfAttr6);
        final String _tmpAttr_7;
        _tmpAttr_7 = _cursor.getString(_cursorIndexOfAttr7);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final boolean _tmpTtl;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTtl);
        _tmpTtl = _tmp_3 != 0;
        final String _tmpTtl_start_date;
        _tmpTtl_start_date = _cursor.getString(_cursorIndexOfTtlStartDate);
        final String _tmpTtl_start_time;
        _tmpTtl_start_time = _cursor.getString(_cursorIndexOfTtlStartTime);
        final String _tmpTtl_end_date;
        _tmpTtl_end_date = _cursor.getString(_cursorIndexOfTtlEndDate);
        final String _tmpTtl_end_time;
        _tmpTtl_end_time = _cursor.getString(_cursorIndexOfTtlEndTime);
        // Same argument order as in loadMedia, so a column change must be made in all three read
        // methods.
        _item = new Media(_tmpId,_tmpSrc,_tmpFilename,_tmpMedia_name,_tmpJavascript,_tmpTags,_tmpMd5,_tmpType,_tmpDataType,_tmpDuration,_tmpSort,_tmpStretchToFit,_tmpEnable_proof_of_play,_tmpLayer_id,_tmpLayout_id,_tmpPlaylist_id,_tmpAttr_1,_tmpAttr_2,_tmpAttr_3,_tmpAttr_4,_tmpAttr_5,_tmpAttr_6,_tmpAttr_7,_tmpUnit,_tmpTtl,_tmpTtl_start_date,_tmpTtl_start_time,_tmpTtl_end_date,_tmpTtl_end_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the media of one playlist: the one found in playlist with current = 1 and
   * is_screen_saver = 0. If no such row exists, the subquery gives NULL, playlist_id = NULL is
   * never true, and the list is empty.
   */
  @Override
  public List<Media> getMediaForDefaultPlaylist() {
    // The ON condition compares playlist_id with the single subquery result rather than with a
    // column of the joined playlist row. Each matching media row therefore pairs with every row of
    // playlist, and DISTINCT folds those copies back to one. With three playlist rows and two
    // matching media rows, the join yields six rows and the result two. When several playlists
    // qualify, LIMIT 1 has no ORDER BY to decide which one is used.
    final String _sql = "SELECT DISTINCT media.id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media inner join playlist ON playlist_id=(select id from playlist where current=1 AND is_screen_saver=0 LIMIT 1) ORDER BY sort";
    // No arguments are bound; every condition is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSrc = _cursor.getColumnIndexOrThrow("src");
      final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
      final int _cursorIndexOfMediaName = _cursor.getColumnIndexOrThrow("media_name");
      final int _cursorIndexOfJavascript = _cursor.getColumnIndexOrThrow("javascript");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("dataType");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfStretchToFit = _cursor.getColumnIndexOrThrow("stretchToFit");
      final int _cursorIndexOfEnableProofOfPlay = _cursor.getColumnIndexOrThrow("enableProofOfPlay");
      final int _cursorIndexOfLayerId = _cursor.getColumnIndexOrThrow("layer_id");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layout_id");
      final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlist_id");
      final int _cursorIndexOfAttr1 = _cursor.getColumnIndexOrThrow("attr_1");
      final int _cursorIndexOfAttr2 = _cursor.getColumnIndexOrThrow("attr_2");
      final int _cursorIndexOfAttr3 = _cursor.getColumnIndexOrThrow("attr_3");
      final int _cursorIndexOfAttr4 = _cursor.getColumnIndexOrThrow("attr_4");
      final int _cursorIndexOfAttr5 = _cursor.getColumnIndexOrThrow("attr_5");
      final int _cursorIndexOfAttr6 = _cursor.getColumnIndexOrThrow("attr_6");
      final int _cursorIndexOfAttr7 = _cursor.getColumnIndexOrThrow("attr_7");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfTtlStartDate = _cursor.getColumnIndexOrThrow("ttl_start_date");
      final int _cursorIndexOfTtlStartTime = _cursor.getColumnIndexOrThrow("ttl_start_time");
      final int _cursorIndexOfTtlEndDate = _cursor.getColumnIndexOrThrow("ttl_end_date");
      final int _cursorIndexOfTtlEndTime = _cursor.getColumnIndexOrThrow("ttl_end_time");
      // An empty playlist table also gives an empty list, because the inner join then has no rows
      // to pair with.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSrc;
        _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
        final String _tmpFilename;
        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        final String _tmpMedia_name;
        _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
        final String _tmpJavascript;
        _tmpJavascript = _cursor.getString(_cursorIndexOfJavascript);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        final boolean _tmpStretchToFit;
        final int _tmp;
        // Boolean columns decode the same way as in the other read methods: any non-zero value is
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfStretchToFit);
        _tmpStretchToFit = _tmp != 0;
        final boolean _tmpEnable_proof_of_play;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnableProofOfPlay);
        _tmpEnable_proof_of_play = _tmp_1 != 0;
        final String _tmpLayer_id;
        _tmpLayer_id = _cursor.getString(_cursorIndexOfLayerId);
        final String _tmpLayout_id;
        _tmpLayout_id = _cursor.getString(_cursorIndexOfLayoutId);
        final String _tmpPlaylist_id;
        _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
        final String _tmpAttr_1;
        _tmpAttr_1 = _cursor.getString(_cursorIndexOfAttr1);
        final String _tmpAttr_2;
        _tmpAttr_2 = _cursor.getString(_cursorIndexOfAttr2);
        final boolean _tmpAttr_3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAttr3);
        _tmpAttr_3 = _tmp_2 != 0;
        final String _tmpAttr_4;
        _tmpAttr_4 = _cursor.getString(_cursorIndexOfAttr4);
        final String _tmpAttr_5;
        _tmpAttr_5 = _cursor.getString(_cursorIndexOfAttr5);
        final String _tmpAttr_6;
        _tmpAttr_6 = _cursor.getString(_cursorIndexOfAttr6);
        final String _tmpAttr_7;
        _tmpAttr_7 = _cursor.getString(_cursorIndexOfAttr7);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final boolean _tmpTtl;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTtl);
        _tmpTtl = _tmp_3 != 0;
        final String _tmpTtl_start_date;
        _tmpTtl_start_date = _cursor.getString(_cursorIndexOfTtlStartDate);
        final String _tmpTtl_start_time;
        _tmpTtl_start_time = _cursor.getString(_cursorIndexOfTtlStartTime);
        final String _tmpTtl_end_date;
        _tmpTtl_end_date = _cursor.getString(_cursorIndexOfTtlEndDate);
        final String _tmpTtl_end_time;
        _tmpTtl_end_time = _cursor.getString(_cursorIndexOfTtlEndTime);
        // Builds one Media per distinct row, so the list holds each matching item once, in sort
        // order.
        _item = new Media(_tmpId,_tmpSrc,_tmpFilename,_tmpMedia_name,_tmpJavascript,_tmpTags,_tmpMd5,_tmpType,_tmpDataType,_tmpDuration,_tmpSort,_tmpStretchToFit,_tmpEnable_proof_of_play,_tmpLayer_id,_tmpLayout_id,_tmpPlaylist_id,_tmpAttr_1,_tmpAttr_2,_tmpAttr_3,_tmpAttr_4,_tmpAttr_5,_tmpAttr_6,_tmpAttr_7,_tmpUnit,_tmpTtl,_tmpTtl_start_date,_tmpTtl_start_time,_tmpTtl_end_date,_tmpTtl_end_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and then the pooled query, as in the other read methods.
      _cursor.close();
      _statement.release();
    }
  }
}
