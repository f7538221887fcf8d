/*
 * Implements PowerManagementDao over Room's adapter classes. The constructor builds one insert
 * adapter, one delete adapter, one update adapter and one shared delete-all statement over the
 * given database. Each write then runs inside its own transaction, which commits only if the
 * adapter returns without throwing. Inserts and updates bind a row through __bindPowerManagement,
 * and the single read maps cursor columns by name back into PowerManagement objects through its
 * constructor.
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
 * Room DAO for the powermanagement table, used by both databases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PowerManagementDao_TempDB_Impl implements PowerManagementDao {
  // Every statement and transaction here runs through this database; its transactions make each
  // list write all-or-nothing.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPowerManagement;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPowerManagement;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPowerManagement;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PowerManagementDao_TempDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE matches BaseDao's REPLACE strategy: an existing row with the same id is
    // deleted and the new one is inserted.
    this.__insertionAdapterOfPowerManagement = new EntityInsertionAdapter<PowerManagement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `powermanagement`(`id`,`always`,`off`,`on`,`enabled2`,`off2`,`on2`,`enabled3`,`off3`,`on3`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PowerManagement value) {
        __bindPowerManagement(stmt, value);
      }
    };
    // Deletes match on id alone; an object whose id has no row is skipped without error.
    this.__deletionAdapterOfPowerManagement = new EntityDeletionOrUpdateAdapter<PowerManagement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `powermanagement` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PowerManagement value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT stops on a constraint conflict and throws, which ends the surrounding
    // transaction without success, so nothing from that list is kept.
    this.__updateAdapterOfPowerManagement = new EntityDeletionOrUpdateAdapter<PowerManagement>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `powermanagement` SET `id` = ?,`always` = ?,`off` = ?,`on` = ?,`enabled2` = ?,`off2` = ?,`on2` = ?,`enabled3` = ?,`off3` = ?,`on3` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PowerManagement value) {
        __bindPowerManagement(stmt, value);
        // Parameter 11 is the WHERE key.
        stmt.bindLong(11, value.getId());
      }
    };
    // One compiled statement reused across calls; delete() acquires it before each use and
    // releases it afterward.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM powermanagement";
        return _query;
      }
    };
  }

  /**
   * Binds the ten columns in table order, as the insert and the update's SET list name them.
   */
  private static void __bindPowerManagement(SupportSQLiteStatement stmt, PowerManagement value) {
    stmt.bindLong(1, value.getId());
    __bindText(stmt, 2, value.getAlways());
    __bindText(stmt, 3, value.getOff());
    __bindText(stmt, 4, value.getOn());
    // The flags are stored as 1 and 0, and getPowerManagement turns any nonzero value back into
    // true.
    stmt.bindLong(5, value.getEnabled2() ? 1 : 0);
    __bindText(stmt, 6, value.getOff2());
    __bindText(stmt, 7, value.getOn2());
    stmt.bindLong(8, value.getEnabled3() ? 1 : 0);
    __bindText(stmt, 9, value.getOff3());
    __bindText(stmt, 10, value.getOn3());
  }

  /**
   * A null string binds SQL NULL; bindString takes no null.
   */
  private static void __bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final List<PowerManagement> obj) {
    // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back every
    // row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPowerManagement.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PowerManagement obj) {
    __db.beginTransaction();
    try {
      // id is an INTEGER primary key, so SQLite's row id equals it: inserting the row with id 3
      // returns 3.
      long _result = __insertionAdapterOfPowerManagement.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PowerManagement> obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPowerManagement.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PowerManagement> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPowerManagement.handleMultiple(obj);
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
      // Releasing after the transaction ends, inside finally, returns the statement to the pool
      // even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PowerManagement> getPowerManagement() {
    final String _sql = "SELECT id,always,off,`on`,enabled2,off2,on2,enabled3,off3,on3 FROM powermanagement ORDER BY id";
    // Zero bind arguments, as the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up once by name, so the loop does not depend on the SELECT's column
      // order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAlways = _cursor.getColumnIndexOrThrow("always");
      final int _cursorIndexOfOff = _cursor.getColumnIndexOrThrow("off");
      final int _cursorIndexOfOn = _cursor.getColumnIndexOrThrow("on");
      final int _cursorIndexOfEnabled2 = _cursor.getColumnIndexOrThrow("enabled2");
      final int _cursorIndexOfOff2 = _cursor.getColumnIndexOrThrow("off2");
      final int _cursorIndexOfOn2 = _cursor.getColumnIndexOrThrow("on2");
      final int _cursorIndexOfEnabled3 = _cursor.getColumnIndexOrThrow("enabled3");
      final int _cursorIndexOfOff3 = _cursor.getColumnIndexOrThrow("off3");
      final int _cursorIndexOfOn3 = _cursor.getColumnIndexOrThrow("on3");
      final List<PowerManagement> _result = new ArrayList<PowerManagement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL text column reads as null, and a NULL flag reads as 0, which gives false.
        _result.add(new PowerManagement(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfAlways),
            _cursor.getString(_cursorIndexOfOff), _cursor.getString(_cursorIndexOfOn),
            _cursor.getInt(_cursorIndexOfEnabled2) != 0, _cursor.getString(_cursorIndexOfOff2),
            _cursor.getString(_cursorIndexOfOn2), _cursor.getInt(_cursorIndexOfEnabled3) != 0,
            _cursor.getString(_cursorIndexOfOff3), _cursor.getString(_cursorIndexOfOn3)));
      }
      // An empty table gives an empty list, not null.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
