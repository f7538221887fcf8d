package valbetro.easysignage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import roomdb.Media;

/**
 * Expiry of media items (time to live), in the device's time zone.
 * <p>
 * An item whose ttl is off never expires. With ttl on, it plays from its start to its end and is
 * expired outside that window:
 * <ul>
 * <li>ttl_start_date and ttl_end_date are dates "yyyy-MM-dd", ttl_start_time and ttl_end_time are
 * times of day "HH:mm" (24 hours); text after them (e.g. ":ss") is ignored. An empty string is
 * unset, and so is a value that does not parse.</li>
 * <li>The start is ttl_start_date at ttl_start_time. Without a time it is the start of that day;
 * without a date the time is taken on the current day; with neither there is no start.</li>
 * <li>The end is ttl_end_date at ttl_end_time, exclusive. Without a time the whole end date is
 * included (the end is the next midnight); without a date the time is taken on the current day;
 * with neither there is no end.</li>
 * </ul>
 * So dates alone give a span of whole days, e.g. 2024-05-01..2024-05-31, and times alone a window
 * every day, e.g. 08:00..18:00. A window whose end is not after its start is always expired (a
 * times-only window does not run over midnight).
 */
public class MediaTTL {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT = "HH:mm";

    public static boolean isMediaExpired(Media media) {
        // The instant is passed in so a list of items is checked against one and the same moment.
        return isMediaExpired(media, System.currentTimeMillis());
    }

    static boolean isMediaExpired(Media media, long now) {
        if (!media.getTtl()) return false;
        Long start = bound(media.getTtl_start_date(), media.getTtl_start_time(), false, now);
        Long end = bound(media.getTtl_end_date(), media.getTtl_end_time(), true, now);
        // The start is inclusive and the end exclusive: for 08:00..18:00, 07:59 and 18:00 are
        // expired, while 08:00 plays.
        return (start != null && now < start) || (end != null && now >= end);
    }

    /**
     * True only when every item is expired. An empty list counts as all expired: LayerView then
     * shows "content expired" and checks again later instead of looking up an item that is not
     * there.
     */
    public static boolean checkAllMediaExpired(List<Media> media) {
        long now = System.currentTimeMillis();
        for (Media m : media) {
            if (!isMediaExpired(m, now)) return false;
        }
        return true;
    }

    // the instant of a window's start or end, or null when both parts are unset
    private static Long bound(String date, String time, boolean isEnd, long now) {
        Date day = parse(DATE_FORMAT, date);
        Date clock = parse(TIME_FORMAT, time);
        // An unset or unparsable date and time give no bound, so that side of the window is open.
        if (day == null && clock == null) return null;

        Calendar c = Calendar.getInstance();
        // A parsed date is midnight of that day in the default zone; without a date the day is
        // taken from now.
        c.setTimeInMillis(day != null ? day.getTime() : now);
        // Seconds and milliseconds are cleared so a times-only bound on the current day lands on
        // the whole minute.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (clock != null) {
            Calendar t = Calendar.getInstance();
            // The parsed time lies on 1970-01-01; only its hour and minute are used.
            t.setTime(clock);
            c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
            c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        } else {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            // An end date without a time moves to the next midnight, e.g. 2024-05-31 becomes
            // 2024-06-01 00:00, so the whole end day plays.
            if (isEnd) c.add(Calendar.DATE, 1);
        }
        return c.getTimeInMillis();
    }

    private static Date parse(String format, String value) {
        if (value == null || value.isEmpty()) return null;
        // A new SimpleDateFormat each call, because one shared across threads is not safe to use;
        // Locale.US fixes the digits and pattern letters.
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.US);
        // Non-lenient, so 2024-02-30 is rejected instead of rolling over into March.
        f.setLenient(false);
        try {
            // parse(String) reads only a leading match, so trailing text such as ":ss" is ignored.
            return f.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
