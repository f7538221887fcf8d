package roomdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day of the week's power schedule; rows are read in id order, Sunday first. always is "on",
 * "off", "schedule" or "disabled"; with "schedule" the screen is on between on and off ("HH:mm"),
 * and between on2/off2 and on3/off3 when those slots are enabled.
 */
@Entity(tableName = "powermanagement")
public class PowerManagement {
    /**
     * Assigned by the caller, not generated; the id alone decides which weekday a row is, since
     * rows are read in id order.
     */
    @PrimaryKey
    private int id;
    private String always;
    private String off;
    /**
     * "on" is an SQL keyword, so queries quote the column as `on`.
     */
    private String on;
    private boolean enabled2;
    private String off2;
    private String on2;
    private boolean enabled3;
    private String off3;
    private String on3;

    /**
     * Each slot takes off before on; a caller passing on first stores the times in the wrong
     * columns.
     */
    public PowerManagement(int id, String always, String off, String on, boolean enabled2, String off2,
                           String on2, boolean enabled3, String off3, String on3) {
        this.id = id;
        this.always = always;
        this.off = off;
        this.on = on;
        this.enabled2 = enabled2;
        this.off2 = off2;
        this.on2 = on2;
        this.enabled3 = enabled3;
        this.off3 = off3;
        this.on3 = on3;
    }

    public int getId() {
        return id;
    }

    public String getAlways() {
        return always;
    }

    public String getOff() {
        return off;
    }

    public String getOn() {
        return on;
    }

    public boolean getEnabled2() {
        return enabled2;
    }

    public String getOff2() {
        return off2;
    }

    public String getOn2() {
        return on2;
    }

    public boolean getEnabled3() {
        return enabled3;
    }

    public String getOff3() {
        return off3;
    }

    public String getOn3() {
        return on3;
    }
}
