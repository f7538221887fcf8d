/*
 * Unit tests of MediaTTL's expiry rule for a media item's time-to-live window, which is bounded by
 * optional start and end dates and times. They also check that a list counts as expired only when
 * all of its items are. The two-argument isMediaExpired takes the moment to judge as milliseconds,
 * so the window cases are fixed against 2024-05-15 12:00.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import roomdb.Media;

public class MediaTTLTest {

    /**
     * Only the ttl flag and its four bounds vary; every other field is a fixed value.
     */
    private static Media media(boolean ttl, String startDate, String startTime, String endDate, String endTime) {
        return new Media("m1", "", "a.jpg", "a", "", "", "", "image", "", 10, 0, false, false,
                "l1", "lo1", "p1", "", "", false, "", "", "", "", "", ttl, startDate, startTime, endDate, endTime);
    }

    @Test
    public void expiryFollowsTheTtlWindow() throws Exception {
        // Parsed with no zone given, so in the JVM's default time zone.
        long now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-05-15 12:00").getTime();

        // ttl off never expires, even past its end
        assertFalse(MediaTTL.isMediaExpired(media(false, "", "", "2024-05-01", "08:00"), now));
        // ttl on and nothing set: no bounds
        assertFalse(MediaTTL.isMediaExpired(media(true, "", "", "", ""), now));
        // inside, before start, after end
        assertFalse(MediaTTL.isMediaExpired(media(true, "2024-05-01", "08:00", "2024-05-31", "18:00"), now));
        // A start one minute after now counts as expired.
        assertTrue(MediaTTL.isMediaExpired(media(true, "2024-05-15", "12:01", "2024-05-31", "18:00"), now));
        // An end exactly equal to now, 12:00, already counts as expired.
        assertTrue(MediaTTL.isMediaExpired(media(true, "2024-05-01", "08:00", "2024-05-15", "12:00"), now));
        // dates only: the end date is a whole day
        assertFalse(MediaTTL.isMediaExpired(media(true, "2024-05-15", "", "2024-05-15", ""), now));
        assertTrue(MediaTTL.isMediaExpired(media(true, "", "", "2024-05-14", ""), now));
        assertTrue(MediaTTL.isMediaExpired(media(true, "2024-05-16", "", "", ""), now));
        // times only: a window on every day
        assertFalse(MediaTTL.isMediaExpired(media(true, "", "08:00", "", "18:00"), now));
        assertTrue(MediaTTL.isMediaExpired(media(true, "", "13:00", "", "18:00"), now));
        assertTrue(MediaTTL.isMediaExpired(media(true, "", "08:00", "", "11:30"), now));
        // a value that does not parse is unset
        assertFalse(MediaTTL.isMediaExpired(media(true, "soon", "", "", ""), now));
    }

    @Test
    public void allExpiredOnlyWhenEveryItemIs() {
        // Its end in 2000 lies in the past on any current clock. The same dates with ttl off stay
        // live.
        Media expired = media(true, "", "", "2000-01-01", "");
        Media live = media(false, "", "", "2000-01-01", "");

        assertTrue(MediaTTL.isMediaExpired(expired));
        assertTrue(MediaTTL.checkAllMediaExpired(Arrays.asList(expired, expired)));
        assertFalse(MediaTTL.checkAllMediaExpired(Arrays.asList(expired, live)));
        // An empty list counts as all expired.
        assertTrue(MediaTTL.checkAllMediaExpired(Collections.<Media>emptyList()));
    }
}
