/*
 * Stores and reads `Media` records in the SQLite `media` table through Room, with one shared
 * `RoomDatabase` behind every call. The constructor builds three entity adapters (insert, delete,
 * update) and one shared whole-table delete statement, and each adapter binds a `Media`'s fields
 * to numbered placeholders. Every write method wraps its adapter call in `beginTransaction`,
 * `setTransactionSuccessful` and `endTransaction`, so a failure part-way through a batch rolls the
 * whole batch back. The three read methods each bind their arguments to a pooled
 * `RoomSQLiteQuery`, then walk the cursor and rebuild each row with the 29-argument `Media`
 * constructor. Afterwards they close the cursor and release the query in `finally`.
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
 * The adapter fields are declared with raw types, so handing them `Media` values and lists raises
 * unchecked warnings, which this annotation silences for the whole class.
 */
@SuppressWarnings("unchecked")
public final class MediaDao_FlexiDB_Impl implements MediaDao {
  /**
   * The one database that every statement holder below is bound to; write methods open and close
   * transactions on it, and read methods run their queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so when a new row conflicts with a unique or primary-key constraint,
   * SQLite removes the conflicting row and inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMedia;

  /**
   * Matches rows by `id` alone, so only the id of each `Media` passed in affects which rows are
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMedia;

  /**
   * Rewrites all 29 columns of the row whose `id` equals the entity's id, with OR ABORT conflict
   * handling.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMedia;

  /**
   * Holds the parameterless statement that empties the whole table; callers must pair every
   * `acquire` with a `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds all four statement holders once for this DAO instance. Each holder supplies only its
   * SQL text and, for the entity adapters, a binder; the methods below run them later.
   */
  public MediaDao_FlexiDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 29 placeholders line up by position: the Nth column gets bind
        // index N. For example, `duration` is the tenth column, which is why the binder calls
        // `bindLong(10, ...)`.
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
        // `duration` is bound straight as an integer with no null branch, unlike the string
        // columns around it.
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
        // SQLite has no boolean storage class, so each flag is stored as 1 or 0. The read methods
        // turn any nonzero value back into true.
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
        // Unlike the other `attr_` columns, `attr_3` holds a flag, so it goes through the same 1/0
        // conversion as `stretchToFit`.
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
        // `unit` fills the last placeholder, 29. A new column must be added at the same position
        // in both the SQL list and this binder, or every later value shifts into the wrong column.
        if (value.getUnit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnit());
        }
      }
    };
    // Binds only the id. A null id binds NULL, and since `id = NULL` is never true in SQL, such an
    // entity deletes nothing.
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `media` WHERE `id` = ?";
      }

      // Only placeholder 1 exists in the DELETE statement, so this binder reads nothing from the
      // entity except its id.
      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The SET list rewrites `id` to the same value the WHERE clause matches on. OR ABORT makes a
    // constraint violation throw and undo this statement; inside `update(List)` that exception
    // skips `setTransactionSuccessful`, so the whole batch rolls back.
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `media` SET `id` = ?,`src` = ?,`filename` = ?,`media_name` = ?,`javascript` = ?,`tags` = ?,`md5` = ?,`type` = ?,`dataType` = ?,`duration` = ?,`layer_id` = ?,`layout_id` = ?,`playlist_id` = ?,`sort` = ?,`stretchToFit` = ?,`enableProofOfPlay` = ?,`ttl` = ?,`ttl_start_date` = ?,`ttl_start_time` = ?,`ttl_end_date` = ?,`ttl_end_time` = ?,`attr_1` = ?,`attr_2` = ?,`attr_3` = ?,`attr_4` = ?,`attr_5` = ?,`attr_6` = ?,`attr_7` = ?,`unit` = ? WHERE `id` = ?";
      }

      // Binds placeholders 1 to 29 in the same order as the insert binder, then binds the id once
      // more at 30 for the WHERE clause. A total of 30 bindings matches the 30 question marks in
      // the UPDATE text.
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
        // As in the insert binder, `duration` and `sort` are written as integers with no null
        // branch.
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
        // The four flags become 1 or 0 here exactly as on insert, so updated rows read back the
        // same way as inserted ones.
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
        // Placeholder 30 is the WHERE `id = ?` key. Dropping this binding would leave it unbound,
        // so the update would match no row instead of the intended one.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getId());
        }
      }
    };
    // Empties the whole table in one statement with no placeholders. It is used by `delete()` with
    // no arguments.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Media> media) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedia.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Media media) {
    __db.beginTransaction();
    try {
      // The id is captured before marking success, so the value returned belongs to a row whose
      // transaction is then committed in `finally`.
      long _result = __insertionAdapterOfMedia.insertAndReturnId(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Media> media) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedia.handleMultiple(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Media> media) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMedia.handleMultiple(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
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
  public List<Media> loadMedia(String layerId, String layoutId, String playlistId) {
    // The SELECT lists columns in a different order from the INSERT and UPDATE. Reading is still
    // correct because every column is found by name below, not by position.
    final String _sql = "SELECT id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media WHERE layer_id=? AND layout_id=? AND playlist_id=? ORDER BY sort";
    // Takes a query object with room for 3 arguments from Room's pool. It must be released in
    // `finally` so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (layerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    // The read runs outside any explicit transaction, so it sees whatever rows are committed at
    // the time of the query.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up once, before the loop, and reused for every row.
      // `getColumnIndexOrThrow` throws if a named column is missing from the result, so renaming a
      // column in the SQL without renaming it here fails at this point.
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
      // The list is sized from `getCount()` so adding rows never grows it. With no matching rows
      // the loop never runs and an empty list is returned.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // A flag reads as true for any nonzero integer. For example, a stored 2 gives true, the
        // same as 1.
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
        // `attr_3` is read as an int and converted to a boolean, mirroring how the binders store
        // it as 1 or 0.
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
        // The constructor takes its arguments in a different order from both the SELECT and the
        // binders: numbers and flags come before the ids, and `ttl` comes after `unit`. Many
        // neighbouring arguments are plain strings, so swapping two of them would still compile
        // but would put values in the wrong fields.
        _item = new Media(_tmpId,_tmpSrc,_tmpFilename,_tmpMedia_name,_tmpJavascript,_tmpTags,_tmpMd5,_tmpType,_tmpDataType,_tmpDuration,_tmpSort,_tmpStretchToFit,_tmpEnable_proof_of_play,_tmpLayer_id,_tmpLayout_id,_tmpPlaylist_id,_tmpAttr_1,_tmpAttr_2,_tmpAttr_3,_tmpAttr_4,_tmpAttr_5,_tmpAttr_6,_tmpAttr_7,_tmpUnit,_tmpTtl,_tmpTtl_start_date,_tmpTtl_start_time,_tmpTtl_end_date,_tmpTtl_end_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool, and both happen
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Media> getCurrentandNextScheduleMedia(String current, String next) {
    // Selects `media.id` with a table qualifier, and the lookup of "id" below relies on that
    // result column being named `id`. DISTINCT compares all 29 selected columns, so only rows that
    // are identical in every column collapse into one.
    final String _sql = "SELECT DISTINCT media.id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media WHERE media.playlist_id=? OR media.playlist_id=? ORDER BY sort";
    // Two argument slots, for the current and next playlist ids in that order.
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
    // The cursor mapping from here to the end of this method matches `loadMedia` column for
    // column, so a schema change must be applied to all three read methods.
    final Cursor _cursor = __db.query(_statement);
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
      // Presized from the row count, as in `loadMedia`. A result with no rows returns an empty
      // list rather than null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // As in `loadMedia`, any nonzero stored flag reads back as true.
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
        // Uses the same constructor argument order as `loadMedia`, so it must be changed in step
        // with the other two read methods.
        _item = new Media(_tmpId,_tmpSrc,_tmpFilename,_tmpMedia_name,_tmpJavascript,_tmpTags,_tmpMd5,_tmpType,_tmpDataType,_tmpDuration,_tmpSort,_tmpStretchToFit,_tmpEnable_proof_of_play,_tmpLayer_id,_tmpLayout_id,_tmpPlaylist_id,_tmpAttr_1,_tmpAttr_2,_tmpAttr_3,_tmpAttr_4,_tmpAttr_5,_tmpAttr_6,_tmpAttr_7,_tmpUnit,_tmpTtl,_tmpTtl_start_date,_tmpTtl_start_time,_tmpTtl_end_date,_tmpTtl_end_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Media> getMediaForDefaultPlaylist() {
    // LIMIT 1 with no ORDER BY leaves unspecified which playlist is chosen when several qualify.
    // The ON clause names no `playlist` column, so every matching media row pairs with every
    // playlist row, and DISTINCT collapses them. For example, 3 playlist rows and 2 matching media
    // rows give 6 joined rows, which become 2 after DISTINCT.
    final String _sql = "SELECT DISTINCT media.id,src,filename,media_name,javascript,tags,md5,type,dataType,duration,sort,stretchToFit,enableProofOfPlay,layer_id,layout_id,playlist_id,attr_1,attr_2,attr_3,attr_4,attr_5,attr_6,attr_7,unit,ttl,ttl_start_date,ttl_start_time,ttl_end_date,ttl_end_time FROM media inner join playlist ON playlist_id=(select id from playlist where current=1 AND is_screen_saver=0 LIMIT 1) ORDER BY sort";
    // No placeholders appear in this SQL, so the query is acquired with zero argument slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs directly. The join, the subquery and DISTINCT are all resolved inside SQLite
    // before the first row reaches the cursor.
    final Cursor _cursor = __db.query(_statement);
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
      // With an empty `playlist` table the join yields no rows, so this list stays empty.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // Flag columns are decoded the same way as in the other two read methods, with any nonzero
        // value read as true.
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
        // Same argument order as the other read methods; all three must change together if
        // `Media`'s constructor changes.
        _item = new Media(_tmpId,_tmpSrc,_tmpFilename,_tmpMedia_name,_tmpJavascript,_tmpTags,_tmpMd5,_tmpType,_tmpDataType,_tmpDuration,_tmpSort,_tmpStretchToFit,_tmpEnable_proof_of_play,_tmpLayer_id,_tmpLayout_id,_tmpPlaylist_id,_tmpAttr_1,_tmpAttr_2,_tmpAttr_3,_tmpAttr_4,_tmpAttr_5,_tmpAttr_6,_tmpAttr_7,_tmpUnit,_tmpTtl,_tmpTtl_start_date,_tmpTtl_start_time,_tmpTtl_end_date,_tmpTtl_end_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in `finally` keeps the query pool intact
      // when a column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
