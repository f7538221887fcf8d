package roomdb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * When a playlist plays instead of the default one. The text formats of the date, time and dow
 * columns, and the rules that pick the schedule in force, are in {@link ScheduleDao}.
 */
@Entity(tableName = "schedule")
public class Schedule {
    @NonNull
    @PrimaryKey
    private String id;
    /**
     * The id of the playlist this schedule plays.
     */
    private String playlist;
    /**
     * has_repeat picks the columns that apply. When false, startdatetime and enddatetime bound the
     * schedule. When true, dow, startdate to enddate and starttime to endtime do.
     */
    private boolean has_repeat;
    private String dow;
    private String startdatetime;
    private String enddatetime;
    private String starttime;
    private String startdate;
    private String endtime;
    private String enddate;
    /**
     * Of the schedules in force, the one with the lowest orderBy wins.
     */
    private int orderBy;

    /**
     * ScheduleDao_TempDB_Impl calls this constructor positionally, with the columns in table
     * order. Any change to the parameter order must be matched there, or values land in the wrong
     * fields.
     */
    public Schedule(@NonNull String id, String playlist, boolean has_repeat, String dow, String startdatetime,
                    String enddatetime, String starttime, String startdate, String endtime, String enddate,
                    int orderBy) {
        this.id = id;
        this.playlist = playlist;
        this.has_repeat = has_repeat;
        this.dow = dow;
        this.startdatetime = startdatetime;
        this.enddatetime = enddatetime;
        this.starttime = starttime;
        this.startdate = startdate;
        this.endtime = endtime;
        this.enddate = enddate;
        this.orderBy = orderBy;
    }

    public @NonNull String getId() {
        return id;
    }

    public String getPlaylist() {
        return playlist;
    }

    public boolean getHas_repeat() {
        return has_repeat;
    }

    public String getDow() {
        return dow;
    }

    public String getStartdatetime() {
        return startdatetime;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getOrderBy() {
        return orderBy;
    }
}
