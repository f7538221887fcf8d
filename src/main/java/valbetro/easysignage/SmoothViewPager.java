package valbetro.easysignage;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose animated page changes take a fixed time, and whose paging by touch can be
 * turned off.
 */
public class SmoothViewPager extends ViewPager {

    /**
     * Package-private so CustomWebView can see when paging is off.
     */
    boolean pagingEnabled = true;

    public SmoothViewPager(Context context) {
        super(context);
    }

    /**
     * Every animated page change takes ms milliseconds, however far it goes. ViewPager keeps its
     * scroller in a private field, so a scroller with the fixed duration is put there.
     */
    public void setScrollDuration(int ms) {
        try {
            // Reflection on ViewPager's private field; if it cannot be found or set, the error is
            // logged and the default timing stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // Only scrolls started after this call use the new duration.
            scroller.set(this, new FixedDurationScroller(getContext(), ms));
        } catch (Exception e) {
            Log.e(CommonMainActivity.TAG, "scroll duration not set", e);
        }
    }

    /** With paging off, touches neither start a drag nor change the page. */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves the touches to the child pages.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means a touch never drags the pager.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    private static class FixedDurationScroller extends Scroller {
        // ViewPager's own easing curve
        private static final Interpolator EASE_OUT = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // Quintic ease-out f(t) = (t-1)^5 + 1: f(0) = 0, f(1) = 1, f(0.5) = 0.96875, so
                // most of the travel happens early.
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };

        private final int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context, EASE_OUT);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
            // ViewPager passes a duration based on distance and speed; it is replaced by the fixed
            // one.
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Scroller's own four-argument form would use its 250 ms default, so it is fixed here
            // too.
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
