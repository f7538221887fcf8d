/*
 * Checks that a CustomWebView inside a SmoothViewPager page, once given the pager through
 * setViewPager, turns a quick, mostly horizontal stroke into a page change. A mostly vertical
 * stroke leaves the pager where it is. A three-page adapter inflates web_pager_item for each
 * position. fling synthesises one down event, three moves and one up, 10 ms apart.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest {

    // a quick stroke from (x, 50) by (dx, dy)
    private static void fling(CustomWebView web, float x, float dx, float dy) {
        // All events share the down time t; the event times run from t+10 to t+40, so each stroke
        // lasts 40 ms.
        long t = SystemClock.uptimeMillis();
        web.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50, 0));
        for (int i = 1; i <= 4; i++) {
            // The first three steps are moves and the fourth is the up. Points advance in quarter
            // steps; for x=300 and dx=-240 they are 240, 180, 120 and 60.
            web.onTouchEvent(MotionEvent.obtain(t, t + i * 10, i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x + dx * i / 4, 50 + dy * i / 4, 0));
        }
    }

    @Test
    public void horizontalSwipeOnThePageMovesThePager() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SmoothViewPager pager = new SmoothViewPager(activity);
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
                View v = LayoutInflater.from(container.getContext()).inflate(R.layout.web_pager_item, container, false);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        // The first child is page 0's view, which exists once the looper has been idled after
        // setContentView.
        CustomWebView web = pager.getChildAt(0).findViewById(R.id.webView);
        web.setViewPager(pager);

        // A 240 px leftward stroke with 20 px of vertical drift moves to page 1.
        fling(web, 300, -240, 20);
        assertEquals(1, pager.getCurrentItem());
        // mostly vertical: the web page keeps it
        fling(web, 200, -60, 240);
        assertEquals(1, pager.getCurrentItem());
        // A 240 px rightward stroke goes back to page 0.
        fling(web, 60, 240, -20);
        assertEquals(0, pager.getCurrentItem());
    }
}
