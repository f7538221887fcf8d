/*
 * Robolectric tests of SmoothViewPager: a touch swipe changes the page only while paging is
 * enabled, and an animated page change uses the duration given to setScrollDuration. pager()
 * builds a three-page pager inside a live activity, and swipeLeft sends it a scripted drag.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SmoothViewPagerTest {

    // ViewPager fills its pages only once it is in a window
    private static SmoothViewPager pager() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SmoothViewPager pager = new SmoothViewPager(activity);
        // Three plain View pages; isViewFromObject compares identity because each page object is
        // its own view.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // Idles the main looper so the pager is laid out and its pages are filled before a test
        // touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    // a slow drag from right to left over most of the width
    private static void swipeLeft(ViewPager pager) {
        long t = SystemClock.uptimeMillis();
        float w = pager.getWidth();
        float y = pager.getHeight() / 2f;
        // Ten moves 100 ms apart, each 8.5% of the width further left, carry the finger from 95%
        // to 10% of the width over one second. The up event at 1100 ms ends the drag at that
        // point.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.95f, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, w * (0.95f - i * 0.085f), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
    }

    @Test
    public void swipesPageOnlyWithPagingEnabled() {
        SmoothViewPager pager = pager();

        pager.setPagingEnabled(false);
        swipeLeft(pager);
        // With paging off, the drag is ignored and the pager stays on page 0.
        assertEquals(0, pager.getCurrentItem());

        pager.setPagingEnabled(true);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void animatedPageChangeTakesTheSetDuration() throws Exception {
        SmoothViewPager pager = pager();
        pager.setScrollDuration(500);

        pager.setCurrentItem(2, true);

        // ViewPager has no public getter for its scroller, so the private mScroller is read by
        // reflection; setAccessible lifts the private access.
        Field field = ViewPager.class.getDeclaredField("mScroller");
        field.setAccessible(true);
        assertEquals(500, ((Scroller) field.get(pager)).getDuration());
    }
}
