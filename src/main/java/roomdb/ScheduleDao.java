package roomdb;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Which schedule is in force. Dates and times are the device's local time, in SQLite's text
 * formats with no zone suffix:
 * <ul>
 * <li>startdatetime, enddatetime: "YYYY-MM-DD HH:MM:SS" (also "YYYY-MM-DD HH:MM" or with a "T"
 * between date and time), e.g. "2024-05-01 08:00:00";</li>
 * <li>startdate, enddate: "YYYY-MM-DD";</li>
 * <li>starttime, endtime: "HH:MM:SS" or "HH:MM", e.g. "08:30";</li>
 * <li>dow: the days of the week as strftime('%w') numbers them, 0 Sunday to 6 Saturday, any
 * separator, e.g. "1,2,3,4,5" for Monday to Friday.</li>
 * </ul>
 * Values are compared through SQLite's datetime(), date() and time(), so the variants above
 * compare alike. Without has_repeat a schedule is in force from startdatetime (inclusive) to
 * enddatetime (exclusive). With has_repeat it is in force on the days named in dow, from
 * startdate to enddate (both inclusive), from starttime (inclusive) to endtime (exclusive). Of
 * the schedules in force the lowest orderBy wins. A missing or unreadable value keeps a
 * schedule out.
 */
@Dao
public interface ScheduleDao extends BaseDao<Schedule> {
    /**
     * The schedule in force now, or null when none is. Example: dow "1,2,3,4,5", starttime "08:00"
     * and endtime "17:00" match a Monday at 08:30. At 17:00 they no longer match, since endtime is
     * exclusive. A repeating schedule whose endtime is before its starttime never matches, because
     * both times are compared within one day.
     */
    @Query("SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule WHERE "
            + "(has_repeat=0 AND datetime('now','localtime')>=datetime(startdatetime) AND datetime('now','localtime')<datetime(enddatetime)) "
            + "OR (has_repeat=1 AND instr(dow,strftime('%w','now','localtime'))>0 AND date('now','localtime') BETWEEN date(startdate) AND date(enddate) "
            + "AND time('now','localtime')>=time(starttime) AND time('now','localtime')<time(endtime)) "
            + "ORDER BY orderBy LIMIT 1")
    Schedule getSchedule();

    /**
     * The schedule that starts next later today (a start after now), the earliest start first,
     * then the lowest orderBy.
     */
    @Query("SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule WHERE "
            + "(has_repeat=0 AND date(startdatetime)=date('now','localtime') AND datetime(startdatetime)>datetime('now','localtime')) "
            + "OR (has_repeat=1 AND instr(dow,strftime('%w','now','localtime'))>0 AND date('now','localtime') BETWEEN date(startdate) AND date(enddate) "
            + "AND time(starttime)>time('now','localtime')) "
            + "ORDER BY CASE WHEN has_repeat=1 THEN time(starttime) ELSE time(startdatetime) END, orderBy LIMIT 1")
    Schedule getNextSchedule();

    /**
     * The schedule that starts first tomorrow, then the lowest orderBy.
     */
    @Query("SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule WHERE "
            + "(has_repeat=0 AND date(startdatetime)=date('now','localtime','+1 day')) "
            + "OR (has_repeat=1 AND instr(dow,strftime('%w','now','localtime','+1 day'))>0 AND date('now','localtime','+1 day') BETWEEN date(startdate) AND date(enddate)) "
            + "ORDER BY CASE WHEN has_repeat=1 THEN time(starttime) ELSE time(startdatetime) END, orderBy LIMIT 1")
    Schedule getNextScheduleTomorrow();

    /**
     * Every schedule, the lowest orderBy first. The list is empty when the table is.
     */
    @Query("SELECT id,playlist,has_repeat,dow,startdatetime,enddatetime,starttime,startdate,endtime,enddate,orderBy FROM schedule ORDER BY orderBy")
    List<Schedule> getAllSchedules();

    /**
     * Removes every row, whatever its id. BaseDao's delete of a list removes rows by id only.
     */
    @Query("DELETE FROM schedule")
    void delete();
}
