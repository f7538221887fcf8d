/*
 * Robolectric tests that build DateTimeView pages for clocks, date-and-time displays and
 * countdowns, and check the text and visibility of their child views against a clock the test
 * controls. setUp pins the default zone to UTC and creates the activity in shared.main, which show
 * uses both as the context and as the holder of the page. show sizes a FrameLayout to the layer,
 * makes it the activity's content and drains the main looper so layout and drawing happen.
 * setClock moves the wall clock and drains again so ticking views redraw. Countdown cases start
 * countDownTimerWidget themselves after show.
 */
package datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import roomdb.Media;
import valbetro.easysignage.CommonMainActivity;
import valbetro.easysignage.R;
import valbetro.easysignage.shared;

/**
 * DateTimeView as MediaPagerAdapter builds it: new DateTimeView(context, layer width, layer height,
 * media), added to the layer's pager; LayerView starts the countdown's timer when the page shows.
 * The datetime package is instrumented so that its wall clock is Robolectric's SystemClock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "datetime")
public class DateTimeViewTest {

    /**
     * The zone in force before the test, kept so tearDown can put it back for the other tests
     * running in the same JVM.
     */
    private TimeZone defaultZone;

    @Before
    public void setUp() {
        defaultZone = TimeZone.getDefault();
        // With UTC as the local zone, each expected string depends only on the offset in the
        // media, not on the machine running the tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // setup() takes the activity through create, start and resume, so setContentView in show
        // has a live window; each test replaces the static reference.
        shared.main = Robolectric.buildActivity(CommonMainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Runs even when an assertion failed, so a failing test still restores the zone.
        TimeZone.setDefault(defaultZone);
    }

    /**
     * Only the type, the countdown values, the zone and the city vary between cases; the ids,
     * duration and flags are the same for every view.
     */
    private static Media media(String dataType, String time, String date, boolean weeks, String title,
                               String end, String zone, String city) {
        // The seven arguments after "p1" follow this method's parameters in order: time, date,
        // weeks flag, title, end text, zone and city.
        return new Media("m1", "", "", "", "", "", "", "datetime_apps", dataType, 10, 0, false, true,
                "l1", "lo1", "p1", time, date, weeks, title, end, zone, city, "", false, "", "", "", "");
    }

    /** Puts the view on screen in a layer-sized page, as the pager holds it, and lets it draw. */
    private static DateTimeView show(long width, long height, Media media) {
        // The layer's width and height go in as longs; the test expects them to pick a
        // size-specific layout, which everyLayerSizeShowsEachWidget checks.
        DateTimeView view = new DateTimeView(shared.main, width, height, media);
        FrameLayout page = new FrameLayout(shared.main);
        page.addView(view);
        // The layout params give the page exactly the layer's pixel size, so the view is measured
        // in the space it was told about.
        shared.main.setContentView(page, new ViewGroup.LayoutParams((int) width, (int) height));
        // Queued main-looper work (attach, layout, first clock tick) runs here, before the caller
        // reads any text.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void setClock(String instant) {
        // Only the wall clock changes; the idle that follows delivers the work the views posted so
        // that they reflect the new time.
        SystemClock.setCurrentTimeMillis(Instant.parse(instant).toEpochMilli());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        // Throws if the id is absent or is not a TextView, which fails the test instead of
        // comparing an empty string.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean shown(View view, int id) {
        // Checks only the view's own flag; the tests use isShown where the parents' visibility
        // must count as well.
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void clocksShowTheTimeAndDateOfTheirZone() {
        // 14:05 UTC is 19:35 at +0530 (07:35 PM), 11:05 at -0300, and 01:05 on the next day at
        // +1100.
        setClock("2024-03-10T14:05:00Z");

        DateTimeView clock = show(1920, 1080, media("digital_clock", "", "", false, "", "", "+0530", "Mumbai"));
        assertEquals("07:35 PM", text(clock, R.id.clockView));
        assertEquals("Mumbai", text(clock, R.id.txtCity));

        // The _24 types show the hour without an AM/PM suffix.
        DateTimeView clock24 = show(1920, 1080, media("digital_clock_24", "", "", false, "", "", "-0300", "Rio"));
        assertEquals("11:05", text(clock24, R.id.clockView));

        DateTimeView dateTime = show(1920, 1080, media("date_time", "", "", false, "", "", "+1100", "Sydney"));
        // +1100 crosses midnight, so the date is Monday Mar 11 while UTC is still Sunday.
        assertEquals("01:05 AM", text(dateTime, R.id.clockViewTime));
        assertEquals("Mon, Mar 11, 2024", text(dateTime, R.id.clockViewDate));
        assertEquals("Sydney", text(dateTime, R.id.txtCity));

        DateTimeView dateTime24 = show(1920, 1080, media("date_time_24", "", "", false, "", "", "-0300", "Rio"));
        assertEquals("11:05", text(dateTime24, R.id.clockViewTime));
        assertEquals("Sun, Mar 10, 2024", text(dateTime24, R.id.clockViewDate));
    }

    @Test
    public void countdownShowsTheTimeLeftThenItsEndText() {
        // 12:00 at +0200 is 10:00 UTC. (Laying out moves Robolectric's clock: the clock is set after.)
        DateTimeView view = show(1920, 1080, media("countdown", "12:00", "2024-03-20", true, "Launch", "We are live", "+0200", ""));
        // From 05:54:54Z on Mar 3 to 10:00:00Z on Mar 20 is 17 days 4:05:06, which is 2 weeks 3
        // days 04:05:06 when weeks are on.
        SystemClock.setCurrentTimeMillis(Instant.parse("2024-03-03T05:54:54Z").toEpochMilli()); // 2w 3d 4h 5m 6s before
        // The timer is a field of the view and is started here, not by show.
        view.countDownTimerWidget.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Launch", text(view, R.id.countDownTitle));
        // The target is shown in the media's own zone (12:00), not in UTC.
        assertEquals("@ Wed, Mar 20 12:00", text(view, R.id.countDownDate));
        assertEquals("02 Weeks 03 Days 04 Hours 05 Minutes 06 Seconds", units(view));
        assertTrue(shown(view, R.id.countDownLayout) && !shown(view, R.id.countDownEndLayout));

        setClock("2024-03-13T08:58:59Z"); // 1 week 0 days 1 hour 1 minute 1 second before
        // From 08:58:59 on Mar 13 to 10:00 on Mar 20 is 7 days 1:01:01; units equal to one take
        // singular titles, and a zero day count between shown units is printed as "0".
        assertEquals("01 Week 0 Days 01 Hour 01 Minute 01 Second", units(view));

        setClock("2024-03-20T09:59:30Z");
        // With 30 seconds left only the seconds unit is visible; leading zero units are hidden.
        assertEquals("30 Seconds", units(view));

        setClock("2024-03-20T10:00:01Z");
        // One second past the target the end layout shows and the count, title and date layouts
        // are all hidden.
        assertTrue(shown(view, R.id.countDownEndLayout));
        assertEquals("We are live", text(view, R.id.countDownViewEnd));
        assertTrue(!shown(view, R.id.countDownLayout) && !shown(view, R.id.countDownTitleLayout)
                && !shown(view, R.id.countDownDateLayout));

        // Without weeks the days are not folded into weeks; the 300x120 layer uses one letter.
        DateTimeView small = show(300, 120, media("countdown", "10:00", "2024-03-31", false, "", "", "+0000", ""));
        // From 07:59:55 on Mar 21 to 10:00 on Mar 31 is 10 days 2:00:05; days stay unfolded, and
        // the zero minutes unit between hours and seconds is hidden.
        SystemClock.setCurrentTimeMillis(Instant.parse("2024-03-21T07:59:55Z").toEpochMilli());
        small.countDownTimerWidget.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10 D 02 H 05 S", units(small));

        // A removed page stops counting.
        ((ViewGroup) small.getParent()).removeView(small);
        setClock("2024-03-21T08:00:50Z");
        // Counting on would read 10 D 01 H 59 M 10 S at 08:00:50, so unchanged text shows the
        // detached view stopped updating.
        assertEquals("10 D 02 H 05 S", units(small));
    }

    /** The visible units as "value title" pairs. */
    private static String units(View view) {
        // Each row holds a unit's layout, value and title ids, from weeks down to seconds.
        int[][] ids = {
                {R.id.countDownViewWeeksLayout, R.id.countDownViewWeeks, R.id.countDownViewWeeksTitle},
                {R.id.countDownViewDaysLayout, R.id.countDownViewDays, R.id.countDownViewDaysTitle},
                {R.id.countDownViewHoursLayout, R.id.countDownViewHours, R.id.countDownViewHoursTitle},
                {R.id.countDownViewMinutesLayout, R.id.countDownViewMinutes, R.id.countDownViewMinutesTitle},
                {R.id.countDownViewSecondsLayout, R.id.countDownViewSeconds, R.id.countDownViewSecondsTitle}};
        StringBuilder out = new StringBuilder();
        for (int[] unit : ids) {
            // A unit whose layout is not VISIBLE is left out, so hidden units leave no gap in the
            // string.
            if (shown(view, unit[0])) {
                out.append(out.length() == 0 ? "" : " ").append(text(view, unit[1])).append(' ').append(text(view, unit[2]));
            }
        }
        return out.toString();
    }

    @Test
    public void everyLayerSizeShowsEachWidget() {
        setClock("2024-03-10T14:05:00Z");
        // Layer sizes whose layout the test expects to have no city line.
        List<String> noCity = Arrays.asList("300x120", "324x226", "535x320", "535x540", "535x480", "1920x120");
        // The sizes DateTimeView names, and one it does not (the layout's own sizes then stay).
        String[] sizes = {"1920x1080", "1920x960", "1385x1080", "1385x960", "1385x840", "535x540", "535x480",
                "640x1080", "535x320", "535x1080", "535x960", "324x226", "300x120", "1920x120", "1080x1920",
                "1080x1800", "1080x1680", "1080x640", "1080x120"};
        // Each size gets all three widget types in turn, at 14:05 UTC with a +0000 zone.
        for (String size : sizes) {
            long width = Long.parseLong(size.split("x")[0]);
            long height = Long.parseLong(size.split("x")[1]);

            DateTimeView clock = show(width, height, media("digital_clock", "", "", false, "", "", "+0000", "London"));
            // The first child is the inflated layout for that size; isShown also checks every
            // ancestor.
            assertTrue(size, clock.getChildAt(0).isShown());
            assertEquals(size, "02:05 PM", text(clock, R.id.clockView));
            // The city is shown exactly when the size is not in noCity.
            assertEquals(size, !noCity.contains(size), clock.findViewById(R.id.txtCity).isShown());

            DateTimeView dateTime = show(width, height, media("date_time", "", "", false, "", "", "+0000", "London"));
            assertTrue(size, dateTime.findViewById(R.id.clockViewDate).isShown());
            assertEquals(size, "Sun, Mar 10, 2024", text(dateTime, R.id.clockViewDate));
            assertEquals(size, !noCity.contains(size), dateTime.findViewById(R.id.txtCity).isShown());

            // Counting from 14:05 to 15:30 the same day leaves 1:25:00, so the hours value is "01"
            // and the seconds unit is still shown.
            DateTimeView countdown = show(width, height, media("countdown", "15:30", "2024-03-10", true, "", "", "+0000", ""));
            countdown.countDownTimerWidget.start();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(size, countdown.findViewById(R.id.countDownViewSeconds).isShown());
            assertEquals(size, "01", text(countdown, R.id.countDownViewHours));
        }

        // An unknown type and a countdown date that does not parse leave the layer empty.
        assertEquals(0, show(1920, 1080, media("analog_clock", "", "", false, "", "", "", "")).getChildCount());
        // "noon" and "someday" do not parse as a time and a date, so the view adds no children and
        // leaves its timer field null.
        DateTimeView bad = show(1920, 1080, media("countdown", "noon", "someday", true, "", "", "", ""));
        assertEquals(0, bad.getChildCount());
        assertNull(bad.countDownTimerWidget);
    }
}
