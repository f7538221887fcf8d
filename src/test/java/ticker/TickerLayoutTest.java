/*
 * Robolectric tests of TickerLayout. Each test builds a ticker from a Media and varies its type,
 * JSON, speed, reverse flag, font colour, background colour and clock flag. The ticker is attached
 * to the activity's content view, addViews is called and the main looper is drained. The tests
 * then check the header name, the parsed speed and direction, the colours, and the
 * TickerSurfaceView's joined text and scroll offset. setUp stores the activity in shared.main and
 * fixes its size and orientation fields before any ticker is built.
 */
package ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import roomdb.Media;
import valbetro.easysignage.CommonMainActivity;
import valbetro.easysignage.R;
import valbetro.easysignage.VerticalClockView;
import valbetro.easysignage.shared;

@RunWith(RobolectricTestRunner.class)
public class TickerLayoutTest {

    private CommonMainActivity main;

    @Before
    public void setUp() {
        // Robolectric's screen is portrait: getRealOrientation() is 1.
        main = Robolectric.buildActivity(CommonMainActivity.class).setup().get();
        shared.main = main;
        // The screen is fixed at 1080x1920 with orientation 0; the clock test shows that 0 on this
        // portrait screen yields the turned VerticalClockView and 1 yields a plain TextClock.
        main.width = 1080;
        main.height = 1920;
        main.widthScale = 1920;
        main.orientation = 0;
    }

    private static Media media(String type, String json, String speed, boolean reverse, String font,
                               String bg, String clock) {
        // Only type (passed twice), json, speed, reverse, font, bg and clock vary between tests;
        // every other constructor argument is fixed, with id "m1".
        return new Media("m1", "", "", "", "", "", "", type, type, 10, 0, false, false, "", "", "",
                json, speed, reverse, font, bg, clock, "", "", false, "", "", "", "");
    }

    /** Built as MediaPagerAdapter builds it, shown as LayerView shows it. */
    private TickerLayout show(Media media) {
        // The ticker is 1080 wide and 120 high.
        TickerLayout ticker = new TickerLayout(main, 1080, 120, media);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(ticker);
        // addViews runs after the ticker is attached, and idling the main looper runs the posted
        // layout work, so the surface has a nonzero width by the time the scroll test reads it.
        ticker.addViews();
        shadowOf(Looper.getMainLooper()).idle();
        return ticker;
    }

    private static String name(TickerLayout ticker) {
        // The header name is read from the txtName view.
        return ((TextView) ticker.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void twitterTickerShowsAccountAndFallsBackFromBadColour() {
        TickerLayout t = show(media("twitter_ticker",
                "{\"account\":\"easysignage\",\"tweets\":[\"Hello\",\"World\"]}", "8", true,
                "#00FF00", "not a colour", ""));
        // The account gets an "@" prefix.
        assertEquals("@easysignage", name(t));
        // The speed string "8" is parsed to 8, and reverse true becomes direction "1".
        assertEquals(8, t.twitter.speed);
        assertEquals("1", t.direction);
        // A background that cannot be parsed falls back to #2196f3.
        assertEquals(Color.parseColor("#2196f3"), ((ColorDrawable) t.getBackground()).getColor());
        // The ticker's surface is the same object the activity holds as surfaceView.
        assertSame(t.tickerSurface, main.surfaceView);
        assertEquals(Color.GREEN, t.tickerSurface.paint.getColor());
        // Tweets are joined with five spaces, a bullet, and five spaces.
        assertEquals("Hello     \u2022     World", t.tickerSurface.text);
    }

    @Test
    public void rssTickerShowsFeedNameAndFallsBackToSpeedFive() {
        // The speed "fast" cannot be parsed, so the speed becomes 5.
        TickerLayout t = show(media("rss_ticker", "{\"name\":\"World news\",\"entries\":[\"One\"]}",
                "fast", false, "", "#112233", ""));
        assertEquals("World news", name(t));
        assertEquals(5, t.feed.speed);
        // Reverse false gives direction "0", and an empty font colour gives white text.
        assertEquals("0", t.direction);
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) t.getBackground()).getColor());
        assertEquals(Color.WHITE, t.tickerSurface.paint.getColor());
    }

    @Test
    public void customTickerClockTakesSettingsTimeZone() {
        // The clock takes its zone from the loaded settings, not from the device.
        main.loadedSettings.timezone = "Asia/Tokyo";
        String json = "{\"entries\":[\"Welcome\"]}";
        // content landscape on a portrait screen: the turned clock
        TickerLayout turned = show(media("custom_ticker", json, "3", false, "", "", "1"));
        assertEquals("Asia/Tokyo",
                ((VerticalClockView) turned.findViewById(R.id.txtClock)).getTimeZone());
        // With orientation 1 the same media builds an upright TextClock.
        main.orientation = 1;
        TickerLayout upright = show(media("custom_ticker", json, "3", false, "", "", "1"));
        assertEquals("Asia/Tokyo", ((TextClock) upright.findViewById(R.id.txtClock)).getTimeZone());
        assertFalse(upright.findViewById(R.id.txtClock) instanceof VerticalClockView);
        // no clock: no header
        assertEquals(1, show(media("custom_ticker", json, "3", false, "", "", "0")).getChildCount());
    }

    @Test
    public void noJsonAddsNoHeader() {
        // For each ticker type, empty JSON still marks the view as added, but the surface is the
        // only child and no header is built.
        for (String type : new String[]{"twitter_ticker", "rss_ticker", "custom_ticker"}) {
            TickerLayout t = show(media(type, "", "", false, "", "", "1"));
            assertTrue(t.viewAdded);
            assertEquals(1, t.getChildCount());
            assertSame(t.tickerSurface, t.getChildAt(0));
        }
    }

    @Test
    public void surfaceScrollsBySpeedInItsDirectionAndWraps() {
        TickerSurfaceView left = show(media("rss_ticker", "{\"entries\":[\"Breaking\"]}", "7", false,
                "", "", "")).tickerSurface;
        int width = left.getWidth();
        float textWidth = left.paint.measureText(left.text);
        assertTrue(width > 0 && textWidth > 0);
        // Scrolling left subtracts the speed: 100 - 7 = 93.
        left.offset = 100;
        left.scroll();
        assertEquals(93, left.offset, 0);
        // Once the text is fully past the left edge (offset -textWidth), the next scroll wraps it
        // to the right edge at width.
        left.offset = -textWidth;
        left.scroll();
        assertEquals(width, left.offset, 0);

        TickerSurfaceView right = show(media("rss_ticker", "{\"entries\":[\"Breaking\"]}", "7", true,
                "", "", "")).tickerSurface;
        // A reversed ticker starts with its text just off the left edge and adds the speed each
        // step, giving 7 - textWidth.
        assertEquals(-textWidth, right.offset, 0);
        right.scroll();
        assertEquals(7 - textWidth, right.offset, 0);
        // Reaching the right edge wraps the offset back to -textWidth.
        right.offset = width;
        right.scroll();
        assertEquals(-textWidth, right.offset, 0);
    }

    @Test
    public void surfaceScrollsWhileShownAndStopsWhenRemoved() {
        TickerLayout t = show(media("twitter_ticker", "{\"account\":\"a\",\"tweets\":[\"Hi\"]}", "4",
                false, "", "", ""));
        TickerSurfaceView surface = t.tickerSurface;
        surface.offset = 0;
        // 200 ms of looper time runs the scheduled scroll steps, so the offset moves away from 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotEquals(0, surface.offset, 0);
        // clean stops the scheduled scrolling, so further looper time leaves the offset where it
        // was.
        t.clean();
        float stopped = surface.offset;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(stopped, surface.offset, 0);
    }
}
