/*
 * Robolectric tests of how MainActivity starts from the stored "player" document. They cover scale
 * and orientation from the settings, the time-zone shell command, the current playlist, and a
 * power schedule that first shows a power-off message and later sends a key command. Each test
 * seeds shared preferences through start before the activity is built, then drives the main looper
 * by hand. Shell commands are never run: they are checked through the lines they leave in
 * ShadowLog.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import roomdb.PowerManagement;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a seven-row week with ids 0 to 6, each row carrying the same always value and an
     * 08:00 to 20:00 window. week("off") gives
     * [{"id":0,"always":"off","on":"08:00","off":"20:00"},{"id":1,...}], with a comma before every
     * row but the first.
     */
    private static String week(String always) {
        StringBuilder rows = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            rows.append(day == 0 ? "" : ",").append("{\"id\":").append(day).append(",\"always\":\"").append(always)
                    .append("\",\"on\":\"08:00\",\"off\":\"20:00\"}");
        }
        return "[" + rows + "]";
    }

    /**
     * The document goes under the "player" key before the activity is built, because setup() runs
     * onCreate and onCreate reads it. commit() writes synchronously, so the value is in place
     * first. A null document leaves the key unset, which is how the default-settings test gets its
     * defaults.
     */
    static MainActivity start(String document) {
        if (document != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("player", document).commit();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, letting the store's threads work. */
    static void await(Supplier<Boolean> condition) throws InterruptedException {
        // Gives up after 500 passes of a 10 ms sleep, about five seconds of real time. Each pass
        // sleeps so background threads can post their work, then idles the main looper so that
        // work runs. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.get(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.get());
    }

    /**
     * Runs the query on a new thread and joins it, so the result is read only after that thread
     * has finished. If the query throws, the exception stays on that thread and null is returned.
     */
    static <T> T offMainThread(Supplier<T> query) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(query.get()));
        thread.start();
        thread.join();
        return result.get();
    }

    /**
     * Matches a substring of any logged message, skipping log entries that have none.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startsWithTheDocumentAndPowersOffOnSchedule() throws Exception {
        MainActivity activity = start("{\"settings\":{\"width_scale\":\"1080\",\"height_scale\":\"1920\","
                + "\"timezone\":\"Europe/Berlin\"},\"powerManagment\":true,\"powerManagmentSched\":" + week("off") + ","
                + "\"data\":{\"schedules\":[],\"playlists\":[{\"id\":\"p1\",\"name\":\"Main\",\"current\":true}],"
                + "\"layouts\":[],\"layers\":[],\"media\":[]}}");

        assertEquals(1080, activity.widthScale);
        assertEquals(1920, activity.heightScale);
        // A 1080 by 1920 document is taller than it is wide, which gives orientation 1.
        assertEquals(1, activity.orientation);
        assertTrue(logged("sh -c setprop persist.sys.timezone Europe/Berlin"));
        // the store's thread reads the week, then posts the schedule's start: its first check, a minute on
        PowerModule power = activity.powerModule;
        await(() -> power.powerHandler.hasCallbacks(power.runPowerSchedule));
        // "p1" is the only playlist in the document and is flagged current.
        assertEquals("p1", offMainThread(() -> activity.mRepository.getCurrentPlaylist()).getId());

        // With every day "off", the run about a minute in shows the power-off message but sends no
        // command yet. A further 31 seconds passes the delay before the command, after which the
        // message is hidden again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.txtPowerOff.getVisibility());
        assertTrue(activity.txtPowerOff.getText().toString().contains(activity.getString(R.string.lang_power_off_msg)));
        assertFalse(logged("input keyevent 223"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertTrue(logged("sh -c input keyevent 223"));
        assertEquals(View.INVISIBLE, activity.txtPowerOff.getVisibility());
    }

    @Test
    public void scaleAndOrientationFollowTheSettings() {
        MainActivity activity = start(null);
        // no document: the default settings and an empty screen
        assertEquals("1920", activity.loadedSettings.width_scale);
        assertEquals(1920, activity.widthScale);
        assertEquals(0, activity.orientation);
        assertEquals(0, activity.mainLayout.getChildCount());

        // A square 1080 by 1080 still counts as orientation 0; only a height greater than the
        // width, as with 1081, switches to 1.
        activity.loadedSettings.width_scale = "1080";
        activity.loadedSettings.height_scale = "1080";
        activity.applyPlayerSettings();
        assertEquals(0, activity.orientation);
        activity.loadedSettings.height_scale = "1081";
        activity.applyPlayerSettings();
        assertEquals(1, activity.orientation);
    }

    @Test
    public void onlyAPlainTimeZoneReachesTheShell() {
        // A time zone carrying a semicolon and another word must produce no setprop command at
        // all, not even one for the zone part.
        start("{\"settings\":{\"timezone\":\"Europe/Berlin;reboot\"}}");
        assertFalse(logged("setprop"));
    }

    /**
     * Shifts the current time by the given minutes and formats it as HH:mm in the default zone;
     * the clone leaves base untouched. With base 14:30, -60 gives "13:30". Shifts wrap past
     * midnight, so 23:30 plus 60 gives "00:30".
     */
    private static String hhmm(Calendar base, int minutes) {
        Calendar c = (Calendar) base.clone();
        c.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("HH:mm").format(c.getTime());
    }

    /** Today's row decides: on, inside or outside the schedule's windows, and disabled. */
    @Test
    public void powerRowsOfTheDay() {
        MainActivity activity = start(null);
        PowerModule power = activity.powerModule;
        power.savePowerManagementStatus(true);
        Calendar now = Calendar.getInstance();
        // "on" sends 224 whatever the window, "disabled" sends nothing, and "schedule" sends 224
        // inside its window and 223 outside it. When on is later than off, the window spans
        // midnight. On at now-60 with off at now-120 puts now inside; on at now+60 with off at
        // now-60 puts now outside.
        String[][] cases = {
                // always, on, off, expected command (null: nothing)
                {"on", "", "", "224"},
                {"disabled", "", "", null},
                {"schedule", hhmm(now, -60), hhmm(now, 60), "224"},
                {"schedule", hhmm(now, 60), hhmm(now, 120), "223"},
                {"schedule", hhmm(now, -60), hhmm(now, -120), "224"}, // across midnight, inside
                {"schedule", hhmm(now, 60), hhmm(now, -60), "223"},   // across midnight, outside
        };
        for (String[] c : cases) {
            ShadowLog.clear();
            List<PowerManagement> week = new ArrayList<>();
            for (int day = 0; day < 7; day++) {
                // The same row goes on all seven days, so the outcome does not depend on which day
                // today is. c[2], the off time, is passed before c[1], the on time.
                week.add(new PowerManagement(day, c[0], c[2], c[1], false, "", "", false, "", ""));
            }
            power.powerManagementSchedule = week;
            // One direct run, then 31 seconds of looper time so that the delayed key command is
            // sent.
            power.runPowerSchedule.run();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
            String message = c[0] + " " + c[1] + "-" + c[2];
            // Exactly the expected command must appear: a 224 row must not also log 223, and a
            // null row logs neither.
            assertEquals(message, c[3] != null && c[3].equals("224"), logged("input keyevent 224"));
            assertEquals(message, c[3] != null && c[3].equals("223"), logged("input keyevent 223"));
            power.clean();
        }
    }
}
