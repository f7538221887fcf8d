/*
 * Implements ScheduleDao over Room's adapter classes. Each write follows one pattern: an adapter
 * built in the constructor binds every Schedule through __bindSchedule inside a transaction that
 * commits only when nothing throws. The four reads pass their fixed SQL, identical to the
 * interface's, to __querySchedules, which maps rows by column name. The three single-schedule
 * lookups take the first row through __first, so they return null when no schedule qualifies.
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
 * Room DAO for the schedule table, used by both databases; the rules of the queries are in
 * {@link ScheduleDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_TempDB_Impl implements ScheduleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSchedule;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSchedule;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchedule;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScheduleDao_TempDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With REPLACE, storing a schedule whose id already exists deletes the old row and inserts the
    // new one, so storing the same ids again overwrites them.
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `schedule`(`id`,`playlist`,`has_repeat`,`dow`,`startdatetime`,`enddatetime`,`starttime`,`startdate`,`endtime`,`enddate`,`orderBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        __bindSchedule(stmt, value);
      }
    };
    this.__deletionAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `schedule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // The key is text, so the id binds as a string; a null id binds NULL, which matches no
        // row.
        __bindText(stmt, 1, value.getId());
      }
    };
    // The SET list rebinds id to the same value as the WHERE key, so an update never moves a row
    // to another id.
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `schedule` SET `id` = ?,`playlist` = ?,`has_repeat` = ?,`dow` = ?,`startdatetime` = ?,`enddatetime` = ?,`starttime` = ?,`startdate` = ?,`endtime` = ?,`enddate` = ?,`orderBy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        __bindSchedule(stmt, value);
        // Parameter 12 is the WHERE key.
        __bindText(stmt, 12, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule";
        return _query;
      }
    };
  }

  /**
   * Binds the eleven columns in table order, as the insert and the update's SET list name them.
   */
  private static void __bindSchedule(SupportSQLiteStatement stmt, Schedule value) {
    __bindText(stmt, 1, value.getId());
    __bindText(stmt, 2, value.getPlaylist());
    // has_repeat is stored as 1 or 0, the two values the queries test with has_repeat=0 and
    // has_repeat=1.
    stmt.bindLong(3, value.getHas_repeat() ? 1 : 0);
    __bindText(stmt, 4, value.getDow());
    __bindText(stmt, 5, value.getStartdatetime());
    __bindText(stmt, 6, value.getEnddatetime());
    __bindText(stmt, 7, value.getStarttime());
    __bindText(stmt, 8, value.getStartdate());
    __bindText(stmt, 9, value.getEndtime());
    __bindText(stmt, 10, value.getEnddate());
    // orderBy binds as an integer, so ORDER BY orderBy sorts numerically: 2 comes before 10.
    stmt.bindLong(11, value.getOrderBy());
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
  public void insert(final List<Schedule> obj) {
    // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back every
    // row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchedule.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Schedule obj) {
    __db.beginTransaction();
    try {
      // With a text primary key the returned value is SQLite's hidden row id, not the schedule's
      // id.
      long _result = __insertionAdapterOfSchedule.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Schedule> obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchedule.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Schedule> obj) {
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint conflict; the transaction then ends without success
      // and no row from the list is changed.
      __updateAdapterOfSchedule.handleMultiple(obj);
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
  public Schedule getSchedule() {
    // Example: on a Wednesday at 12:00 local time, a repeating schedule with dow "1,2,3,4,5",
    // starttime "08:00" and endtime "17:00" matches, because strftime gives '3', instr finds it,
    // and 12:00 lies in [08:00, 17:00). At 17:00:00 it no longer matches. A window whose endtime
    // is earlier than its starttime, such as 22:00 to 02:00, matches at no time of day.
    final String _sql = "SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule WHERE "
            + "(has_repeat=0 AND datetime('now','localtime')>=datetime(startdatetime) AND datetime('now','localtime')<datetime(enddatetime)) "
            + "OR (has_repeat=1 AND instr(dow,strftime('%w','now','localtime'))>0 AND date('now','localtime') BETWEEN date(startdate) AND date(enddate) "
            + "AND time('now','localtime')>=time(starttime) AND time('now','localtime')<time(endtime)) "
            + "ORDER BY orderBy LIMIT 1";
    return __first(__querySchedules(_sql));
  }

  @Override
  public Schedule getNextSchedule() {
    // Example: at 10:00, a one-off starting today at 11:30 and a repeating schedule starting at
    // 11:00 both qualify; the sort key is the start time of day, so the repeating one is returned.
    // A schedule that has already started today is left out, even if it is still running.
    final String _sql = "SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule WHERE "
            + "(has_repeat=0 AND date(startdatetime)=date('now','localtime') AND datetime(startdatetime)>datetime('now','localtime')) "
            + "OR (has_repeat=1 AND instr(dow,strftime('%w','now','localtime'))>0 AND date('now','localtime') BETWEEN date(startdate) AND date(enddate) "
            + "AND time(starttime)>time('now','localtime')) "
            + "ORDER BY CASE WHEN has_repeat=1 THEN time(starttime) ELSE time(startdatetime) END, orderBy LIMIT 1";
    return __first(__querySchedules(_sql));
  }

  @Override
  public Schedule getNextScheduleTomorrow() {
    // No time test applies: any one-off dated tomorrow qualifies. '+1 day' shifts both the weekday
    // and the date-range check, so on a Saturday the dow must contain '0'.
    final String _sql = "SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule WHERE "
            + "(has_repeat=0 AND date(startdatetime)=date('now','localtime','+1 day')) "
            + "OR (has_repeat=1 AND instr(dow,strftime('%w','now','localtime','+1 day'))>0 AND date('now','localtime','+1 day') BETWEEN date(startdate) AND date(enddate)) "
            + "ORDER BY CASE WHEN has_repeat=1 THEN time(starttime) ELSE time(startdatetime) END, orderBy LIMIT 1";
    return __first(__querySchedules(_sql));
  }

  @Override
  public List<Schedule> getAllSchedules() {
    // Every schedule, in force or not, lowest orderBy first.
    final String _sql = "SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule ORDER BY orderBy";
    return __querySchedules(_sql);
  }

  // Turns the zero- or one-row result of a LIMIT 1 query into that schedule or null.
  private static Schedule __first(List<Schedule> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Runs a query without arguments and reads its rows by column name.
   */
  private List<Schedule> __querySchedules(final String _sql) {
    // Zero bind arguments: each caller's SQL reads only 'now' and the table, with no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looking up by name keeps the mapping right for any column order in the SELECT; a query
      // without one of these columns throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlaylist = _cursor.getColumnIndexOrThrow("playlist");
      final int _cursorIndexOfHasRepeat = _cursor.getColumnIndexOrThrow("has_repeat");
      final int _cursorIndexOfDow = _cursor.getColumnIndexOrThrow("dow");
      final int _cursorIndexOfStartdatetime = _cursor.getColumnIndexOrThrow("startdatetime");
      final int _cursorIndexOfEnddatetime = _cursor.getColumnIndexOrThrow("enddatetime");
      final int _cursorIndexOfStarttime = _cursor.getColumnIndexOrThrow("starttime");
      final int _cursorIndexOfStartdate = _cursor.getColumnIndexOrThrow("startdate");
      final int _cursorIndexOfEndtime = _cursor.getColumnIndexOrThrow("endtime");
      final int _cursorIndexOfEnddate = _cursor.getColumnIndexOrThrow("enddate");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("orderBy");
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final boolean _tmpHas_repeat;
        final int _tmp;
        // A NULL has_repeat reads as 0, which makes the schedule non-repeating.
        _tmp = _cursor.getInt(_cursorIndexOfHasRepeat);
        _tmpHas_repeat = _tmp != 0;
        _result.add(new Schedule(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPlaylist),
            _tmpHas_repeat, _cursor.getString(_cursorIndexOfDow), _cursor.getString(_cursorIndexOfStartdatetime),
            _cursor.getString(_cursorIndexOfEnddatetime), _cursor.getString(_cursorIndexOfStarttime),
            _cursor.getString(_cursorIndexOfStartdate), _cursor.getString(_cursorIndexOfEndtime),
            _cursor.getString(_cursorIndexOfEnddate), _cursor.getInt(_cursorIndexOfOrderBy)));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
