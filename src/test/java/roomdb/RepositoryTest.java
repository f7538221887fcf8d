/*
 * Robolectric tests of Repository's Room store: replacing all content or keeping the old one when
 * an insert fails, picking current and next schedules against SQLite's clock, reading layers and
 * media with derived layout durations, aggregating play stats per hour, and replacing power rows;
 * one test opens FlexiDB through the same DAO types. Every call goes through bg, which runs it on
 * one worker thread and rethrows the real cause of a failure. Dates and times the schedule queries
 * compare are fetched from SQLite itself, so expectations share its clock and local zone. After
 * each test, close shuts and empties both databases' static INSTANCE fields.
 */
package roomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The store as the player uses it: Room refuses the main thread, so every call runs on a
 * background thread, as the callers' own threads do.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class RepositoryTest {
    /**
     * One thread: calls run one at a time in submission order, off the main thread that Room
     * refuses.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Repository repo;

    @Before
    public void open() {
        // A new repository per test, over the database instance handed out after the previous
        // test's cleanup.
        repo = new Repository(RuntimeEnvironment.getApplication());
    }

    /** Room keeps each database in a static field: close it and forget it so the next test opens a fresh file. */
    @After
    public void close() throws Exception {
        // Both database classes are reset, since one test opens FlexiDB directly and the others
        // use the repository's database.
        for (Class<?> c : new Class<?>[]{TempDB.class, FlexiDB.class}) {
            Field f = c.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            RoomDatabase db = (RoomDatabase) f.get(null);
            if (db != null) {
                db.close();
            }
            f.set(null, null);
        }
        // Lets the worker thread end once its queued work is done.
        worker.shutdown();
    }

    private <T> T bg(Callable<T> call) throws Exception {
        try {
            // get blocks until the call finishes, so each test step sees the effects of the step
            // before.
            return worker.submit(call).get();
        } catch (ExecutionException e) {
            // Unwrapping ExecutionException lets tests catch android.database.SQLException itself,
            // as the failed-insert test does.
            throw (Exception) e.getCause();
        }
    }

    /**
     * Runnable steps go through the Callable path so their failures are unwrapped the same way.
     */
    private void bg(final Runnable run) throws Exception {
        bg(new Callable<Void>() {
            @Override
            public Void call() {
                run.run();
                return null;
            }
        });
    }

    /** The first row of a query, as SQLite's own clock and time zone give it. */
    private String[] sql(final String query) throws Exception {
        return bg(new Callable<String[]>() {
            @Override
            public String[] call() {
                // repo.db is the repository's Room database; the null argument means the query has
                // no bound values.
                Cursor c = repo.db.query(query, null);
                try {
                    // The SELECTs used here have no FROM clause, so the cursor always has exactly
                    // one row.
                    c.moveToFirst();
                    String[] row = new String[c.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        // getString turns numeric results into text, for example epoch
                        // milliseconds from strftime('%s')*1000.
                        row[i] = c.getString(i);
                    }
                    return row;
                } finally {
                    // The finally block closes the cursor even when reading a column throws.
                    c.close();
                }
            }
        });
    }

    private static Playlist playlist(String id, boolean current, boolean screenSaver) {
        // Only the id, the current flag and the screen-saver flag vary; the 30 here is what
        // getPlaylistReset_Timeout returns in the layers test.
        return new Playlist(id, "name " + id, current, true, 30, null, screenSaver, false, "tap", false);
    }

    private static Media media(String id, String layer, String layout, long duration, long sort) {
        // The getters in the layers test show which slots these fill: duration, sort, stretch
        // true, proof of play false, layer, layout, playlist p1, and a time-to-live window from
        // 08:00 to 20:00.
        return new Media(id, "http://src/" + id, id + ".png", "media " + id, "js", "tags", "md5", "image", "dt",
                duration, sort, true, false, layer, layout, "p1", "a1", "a2", false, "a4", "a5", "a6", "a7", "unit",
                true, "2024-01-01", "08:00", "2024-12-31", "20:00");
    }

    private static Schedule repeat(String id, String dow, String startdate, String starttime, String endtime,
                                   String enddate, int orderBy) {
        // A repeating schedule: weekday list, date range and daily start and end times, with no
        // start or end datetimes.
        return new Schedule(id, "p1", true, dow, null, null, starttime, startdate, endtime, enddate, orderBy);
    }

    private static Schedule dated(String id, String start, String end, int orderBy) {
        // A one-off schedule: only start and end datetimes, with the repeating fields null.
        return new Schedule(id, "p1", false, null, start, end, null, null, null, null, orderBy);
    }

    private void store(final List<Schedule> schedules, final List<Playlist> playlists, final List<Layout> layouts,
                       final List<Layer> layers, final List<Media> media) throws Exception {
        bg(new Runnable() {
            @Override
            public void run() {
                // One call replaces schedules, playlists, layouts, layers and media together.
                repo.updateDB(schedules, playlists, layouts, layers, media);
            }
        });
    }

    private void storeSchedules(Schedule... schedules) throws Exception {
        // Every schedule here belongs to p1, stored as the current, non-screen-saver playlist.
        store(Arrays.asList(schedules), Arrays.asList(playlist("p1", true, false)), Collections.<Layout>emptyList(),
                Collections.<Layer>emptyList(), Collections.<Media>emptyList());
    }

    private Schedule current() throws Exception {
        return bg(new Callable<Schedule>() {
            @Override
            public Schedule call() {
                return repo.getCurrentSchedule();
            }
        });
    }

    @Test
    public void updateDBReplacesAllContentOrLeavesTheOldOneWhenAnInsertFails() throws Exception {
        // First content: s1, L1, layer A and its media m1.
        store(Arrays.asList(dated("s1", "2024-01-01 00:00", "2024-01-02 00:00", 1)),
                Arrays.asList(playlist("p1", true, false)), Arrays.asList(new Layout(0, "L1", "p1", null)),
                Arrays.asList(new Layer("A", "a", 0, 0, 10, 10, null, false, "L1", "p1")),
                Arrays.asList(media("m1", "A", "L1", 10, 1)));
        final Layer b = new Layer("B", "b", 0, 0, 10, 10, null, false, "L2", "p1");
        // Second content replaces the first entirely: s2, L2, layer B and m2.
        store(Arrays.asList(dated("s2", "2024-01-01 00:00", "2024-01-02 00:00", 1)),
                Arrays.asList(playlist("p1", true, false)), Arrays.asList(new Layout(0, "L2", "p1", null)),
                Arrays.asList(b), Arrays.asList(media("m2", "B", "L2", 10, 1)));
        try {
            // m3 names a layer that is not stored: the foreign key refuses it, after the deletes ran.
            store(Arrays.asList(dated("s3", "2024-01-01 00:00", "2024-01-02 00:00", 1)),
                    Arrays.asList(playlist("p1", true, false)), Arrays.asList(new Layout(0, "L3", "p1", null)),
                    Arrays.asList(new Layer("C", "c", 0, 0, 10, 10, null, false, "L3", "p1")),
                    Arrays.asList(media("m3", "missing", "L3", 10, 1)));
            // Reached only if the third store went through without an exception.
            fail("the media insert should fail");
        } catch (android.database.SQLException expected) {
        }
        // All reads happen in one worker call after the failed store.
        List<Object> now = bg(new Callable<List<Object>>() {
            @Override
            public List<Object> call() {
                return Arrays.<Object>asList(repo.getAllSchedules(), repo.getLayoutsbyPlaylist("p1"),
                        repo.getLayerById("A"), repo.getLayerById("C"), repo.getMediabyLayer("B", "L2", "p1"));
            }
        });
        List<Schedule> schedules = (List<Schedule>) now.get(0);
        assertEquals(1, schedules.size());
        // s2 remains, so the schedule delete of the failed store did not stick.
        assertEquals("s2", schedules.get(0).getId());
        List<Layout> layouts = (List<Layout>) now.get(1);
        assertEquals(1, layouts.size());
        assertEquals("L2", layouts.get(0).getId());
        // A is gone, proving the second store replaced the first content.
        assertNull(now.get(2));
        // C from the failed store was not kept either, so that store left nothing behind.
        assertNull(now.get(3));
        assertEquals("m2", ((List<Media>) now.get(4)).get(0).getId());
    }

    @Test
    public void currentScheduleFollowsDatesDaysTimesAndOrderElseTheDefaultPlaylist() throws Exception {
        // Columns, in order: today, now, today's weekday (0 is Sunday), an hour ago, an hour
        // ahead, yesterday's date, tomorrow's weekday.
        String[] now = sql("SELECT date('now','localtime'), time('now','localtime'), strftime('%w','now','localtime'),"
                + " datetime('now','localtime','-1 hour'), datetime('now','localtime','+1 hour'),"
                + " date('now','localtime','-1 day'), strftime('%w','now','localtime','+1 day')");
        String today = now[0], time = now[1], dow = now[2], yesterday = now[5], tomorrowDow = now[6];
        // Spans from an hour ago to an hour ahead, with order 5.
        Schedule dated = dated("dated", now[3], now[4], 5);
        // Today's weekday follows another entry, so today has to be found inside a comma-separated
        // list; it runs all day today, with order 2.
        Schedule repeating = repeat("repeating", "9," + dow, today, "00:00", "23:59:59", today, 2);
        // Active in date range and time, but only on tomorrow's weekday.
        Schedule otherDay = repeat("otherDay", tomorrowDow, yesterday, "00:00", "23:59:59", today, 1);
        // Ends at the time read a moment earlier, so its window is already over.
        Schedule ended = repeat("ended", dow, yesterday, "00:00", time, today, 0);
        // Its date range ended yesterday.
        Schedule past = repeat("past", dow, yesterday, "00:00", "23:59:59", yesterday, 0);
        // Ended an hour ago.
        Schedule datedPast = dated("datedPast", yesterday + " 00:00:00", now[3], 0);

        // With repeating (order 2) and dated (order 5) both active, the test expects repeating.
        storeSchedules(dated, repeating, otherDay, ended, past, datedPast);
        assertEquals("repeating", current().getId());
        storeSchedules(dated, otherDay, ended, past, datedPast);
        assertEquals("dated", current().getId());
        // With only inactive schedules left there is no current schedule.
        storeSchedules(otherDay, ended, past, datedPast);
        assertNull(current());

        // No schedules; among the playlists the test expects the current one that is not a screen
        // saver, though the screen saver is current too and is listed first.
        store(Collections.<Schedule>emptyList(), Arrays.asList(playlist("saver", true, true),
                playlist("other", false, false), playlist("default", true, false)), Collections.<Layout>emptyList(),
                Collections.<Layer>emptyList(), Collections.<Media>emptyList());
        Playlist playlist = bg(new Callable<Playlist>() {
            @Override
            public Playlist call() {
                return repo.getCurrentPlaylist();
            }
        });
        assertEquals("default", playlist.getId());
    }

    @Test
    public void nextScheduleIsTheNextStartTodayElseTheFirstTomorrow() throws Exception {
        // Extra columns: the time two minutes ahead, tomorrow's date and tomorrow's weekday.
        String[] now = sql("SELECT date('now','localtime'), time('now','localtime'), strftime('%w','now','localtime'),"
                + " time('now','localtime','+2 minutes'), date('now','localtime','+1 day'),"
                + " strftime('%w','now','localtime','+1 day')");
        String today = now[0], dow = now[2], later = now[3], tomorrow = now[4], tomorrowDow = now[5];
        // later starts in two minutes today; started began at 00:00; tomorrowAt9 repeats on
        // tomorrow's weekday; tomorrowAt8 is dated tomorrow at 08:00.
        storeSchedules(repeat("later", dow, today, later, "23:59:59", today, 3),
                repeat("tomorrowAt9", tomorrowDow, today, "09:00", "10:00", tomorrow, 0),
                dated("tomorrowAt8", tomorrow + " 08:00:00", tomorrow + " 12:00:00", 9),
                repeat("started", dow, today, "00:00", later, today, 0));
        List<Schedule> next = bg(new Callable<List<Schedule>>() {
            @Override
            public List<Schedule> call() {
                return Arrays.asList(repo.getNextSchedule(), repo.getNextScheduleTomorrow());
            }
        });
        // HH:MM:SS strings compare like times, and two minutes after 23:58 wraps to a smaller
        // string.
        if (later.compareTo(now[1]) > 0) {
            assertEquals("later", next.get(0).getId());
        } else {
            // two minutes before midnight "later" falls on tomorrow
            assertNull(next.get(0));
        }
        // Tomorrow's first start wins, 08:00 before 09:00, though tomorrowAt8 has the higher
        // order.
        assertEquals("tomorrowAt8", next.get(1).getId());
    }

    @Test
    public void layersOfALayoutMediaInSortOrderAndTheLongestLayerAsLayoutDuration() throws Exception {
        // Layers A and B are on L1 and C on L2; A has m1 (10 s, sort 2) and m2 (20 s, sort 1); B
        // has m3 (25 s); C has no media.
        store(Collections.<Schedule>emptyList(), Arrays.asList(playlist("p1", true, false)),
                Arrays.asList(new Layout(0, "L1", "p1", null), new Layout(0, "L2", "p1", null)),
                Arrays.asList(new Layer("A", "Layer A", 10, 20, 300, 400, "fade", true, "L1", "p1"),
                        new Layer("B", "Layer B", 0, 0, 1920, 1080, null, false, "L1", "p1"),
                        new Layer("C", "Layer C", 0, 0, 100, 100, null, false, "L2", "p1")),
                Arrays.asList(media("m1", "A", "L1", 10, 2), media("m2", "A", "L1", 20, 1),
                        media("m3", "B", "L1", 25, 1)));
        List<Object> got = bg(new Callable<List<Object>>() {
            @Override
            public List<Object> call() {
                // Both duration updates run before getLayoutsbyPlaylist, so the layouts it returns
                // carry the new durations.
                return Arrays.<Object>asList(repo.getLayersbyLayout("L1", "p1"), repo.getMediabyLayer("A", "L1", "p1"),
                        repo.updateLayoutDuration("L1"), repo.updateLayoutDuration("L2"), repo.getLayoutsbyPlaylist("p1"),
                        repo.getPlaylistHasManualControl("A"), repo.getPlaylistReset_Timeout("A"),
                        repo.getPlaylistShufflePlay("A"), repo.getPlaylistHasManualControl("missing"));
            }
        });
        List<Layer> layers = (List<Layer>) got.get(0);
        assertEquals(2, layers.size());
        // The order of the two layers is not part of what is checked.
        Layer a = layers.get(0).getId().equals("A") ? layers.get(0) : layers.get(1);
        // The getters show the constructor order: name, top, left, width, height, transition,
        // showNav, layout, playlist.
        assertEquals(Arrays.asList("Layer A", 10L, 20L, 300L, 400L, "fade", true, "L1", "p1"),
                Arrays.<Object>asList(a.getName(), a.getTop_pos(), a.getLeft_pos(), a.getWidth(), a.getHeight(),
                        a.getTransition(), a.getShowNav(), a.getLayout_id(), a.getPlaylist_id()));

        List<Media> media = (List<Media>) got.get(1);
        // Media come back by ascending sort, so m2 (sort 1) precedes m1 (sort 2).
        assertEquals("m2", media.get(0).getId());
        assertEquals("m1", media.get(1).getId());
        Media m = media.get(1);
        assertEquals(Arrays.asList("http://src/m1", "m1.png", "media m1", 10L, 2L, true, false, false, "unit", true,
                        "08:00", "20:00", "a7"),
                Arrays.<Object>asList(m.getSrc(), m.getFilename(), m.getMedia_name(), m.getDuration(), m.getSort(),
                        m.getStretchToFit(), m.isEnable_proof_of_play(), m.getAttr_3(), m.getUnit(), m.getTtl(),
                        m.getTtl_start_time(), m.getTtl_end_time(), m.getAttr_7()));

        // The test expects 1 from the L1 update.
        assertEquals(1, got.get(2));
        List<Layout> layouts = (List<Layout>) got.get(4);
        for (Layout l : layouts) {
            // L1: layer A 10 + 20 = 30, layer B 25; L2 has no media
            assertEquals(l.getId().equals("L1") ? Long.valueOf(30) : null, l.getDuration());
        }
        // Layer A: manual control true, reset timeout 30, shuffle false; a layer id that is not
        // stored gives false.
        assertEquals(Arrays.<Object>asList(true, 30, false, false), got.subList(5, 9));
    }

    @Test
    public void statsAreAddedAggregatedPerMediaAndHourAndDeleted() throws Exception {
        // The 'utc' modifier reads each literal as local time, so these are 10:05, 10:55 and 11:10
        // local, in epoch milliseconds.
        String[] ms = sql("SELECT strftime('%s','2024-03-01 10:05:00','utc')*1000, strftime('%s','2024-03-01 10:55:00','utc')*1000,"
                + " strftime('%s','2024-03-01 11:10:00','utc')*1000");
        final MediaStat first = new MediaStat("m1", "one", "t", "image", Long.parseLong(ms[0]), 10, "p1", "P", 1);
        final MediaStat[] more = {new MediaStat("m1", "one", "t", "image", Long.parseLong(ms[1]), 15, "p1", "P", 1),
                new MediaStat("m1", "one", "t", "image", Long.parseLong(ms[2]), 10, "p1", "P", 1),
                new MediaStat("m2", "two", "t", "video", Long.parseLong(ms[1]), 7, "p1", "P", 1)};
        List<Object> got = bg(new Callable<List<Object>>() {
            @Override
            public List<Object> call() {
                // addStat hands back the same object it was given, with its id filled in.
                MediaStat returned = repo.addStat(first);
                for (MediaStat s : more) {
                    repo.addStat(s);
                }
                List<MediaStat> all = repo.getMediaStat();
                // more[2] is the fourth insert, id 4: m1's only play in the 11:00 hour.
                repo.deleteStat(more[2].getId());
                List<MediaStat> afterOne = repo.getMediaStat();
                repo.deleteStats();
                return Arrays.<Object>asList(returned, all, afterOne, repo.getMediaStat());
            }
        });
        assertSame(first, got.get(0));
        // Ids follow insertion order from 1, so more[2] gets 4.
        assertEquals(1, first.getId());
        assertEquals(4, more[2].getId());
        List<MediaStat> all = (List<MediaStat>) got.get(1);
        // Four plays make three groups: m1 at 10:00 (10 + 15 = 25 s, 2 plays), m1 at 11:00 and m2
        // at 10:00.
        assertEquals(3, all.size());
        boolean seen = false;
        for (MediaStat s : all) {
            if (s.getMedia_id().equals("m1") && s.getView_datetime().equals("2024-03-01 10:00:00")) {
                assertEquals(25, s.getDuration_secs());
                assertEquals(2, s.getPlay_count());
                assertEquals("P", s.getPlaylist_name());
                seen = true;
            }
        }
        assertTrue(seen);
        // Deleting id 4 empties m1's 11:00 group, leaving two.
        assertEquals(2, ((List<MediaStat>) got.get(2)).size());
        assertTrue(((List<MediaStat>) got.get(3)).isEmpty());
    }

    @Test
    public void powerRowsAreReplacedAndReadInIdOrder() throws Exception {
        final List<PowerManagement> week = new ArrayList<>();
        // Rows go in with ids 6 down to 0, off times 22:06 down to 22:00.
        for (int day = 6; day >= 0; day--) {
            week.add(new PowerManagement(day, "schedule", "22:0" + day, "07:00", true, "13:00", "12:00", false,
                    "off3", "on3"));
        }
        List<List<PowerManagement>> got = bg(new Callable<List<List<PowerManagement>>>() {
            @Override
            public List<List<PowerManagement>> call() {
                repo.updateDB(week);
                List<PowerManagement> first = repo.getPowerManagement();
                repo.updateDB(week.subList(0, 2));
                return Arrays.asList(first, repo.getPowerManagement());
            }
        });
        List<PowerManagement> rows = got.get(0);
        assertEquals(7, rows.size());
        // Read back in id order, index 2 is the row with id 2, whatever the insertion order.
        PowerManagement tuesday = rows.get(2);
        assertEquals(Arrays.<Object>asList(2, "schedule", "22:02", "07:00", true, "13:00", "12:00", false, "off3", "on3"),
                Arrays.<Object>asList(tuesday.getId(), tuesday.getAlways(), tuesday.getOff(), tuesday.getOn(),
                        tuesday.getEnabled2(), tuesday.getOff2(), tuesday.getOn2(), tuesday.getEnabled3(),
                        tuesday.getOff3(), tuesday.getOn3()));
        // The second update kept only the rows with ids 6 and 5, and id order puts 5 first.
        assertEquals(2, got.get(1).size());
        assertEquals(5, got.get(1).get(0).getId());
    }

    @Test
    public void flexiDBOpensAndAnswersThroughTheSameDaoClasses() throws Exception {
        // The same DAO methods as the main store, run against FlexiDB's own database.
        final FlexiDB flexi = FlexiDB.getDatabase(RuntimeEnvironment.getApplication());
        List<Object> got = bg(new Callable<List<Object>>() {
            @Override
            public List<Object> call() {
                flexi.playlistDao().insert(playlist("p1", true, false));
                flexi.layerDao().insert(new Layer("A", "a", 1, 2, 3, 4, null, true, "L1", "p1"));
                flexi.scheduleDao().insert(dated("s1", "2024-01-01 00:00", "2024-01-02 00:00", 1));
                flexi.powerManagementDao().insert(new PowerManagement(0, "on", null, null, false, null, null, false, null, null));
                return Arrays.<Object>asList(flexi.layerDao().getLayerById("A"), flexi.scheduleDao().getAllSchedules(),
                        flexi.powerManagementDao().getPowerManagement(), flexi.playlistDao().getCurrentPlaylist());
            }
        });
        assertEquals(4, ((Layer) got.get(0)).getHeight());
        assertEquals("s1", ((List<Schedule>) got.get(1)).get(0).getId());
        assertEquals("on", ((List<PowerManagement>) got.get(2)).get(0).getAlways());
        assertEquals("p1", ((Playlist) got.get(3)).getId());
    }
}
