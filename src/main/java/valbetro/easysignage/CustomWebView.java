package valbetro.easysignage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

/**
 * A WebView on a layer's page. A web page may keep the touches for itself, so a horizontal swipe
 * over it is handed to the pager here: a swipe to the left shows the next page, to the right the
 * previous one.
 */
public class CustomWebView extends WebView {

    private ViewPager viewPager;
    private final GestureDetector swipeDetector;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paging touch slop is the shortest horizontal travel, in pixels, that counts as a swipe,
        // so a tap or small drift never turns the page.
        final int minSwipe = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        swipeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // Without its down event the detector cannot measure the travel, so nothing is
                // paged.
                if (viewPager == null || down == null) return false;
                // With touch paging turned off on the pager, a swipe over the web page does not
                // page either.
                if (viewPager instanceof SmoothViewPager && !((SmoothViewPager) viewPager).pagingEnabled) {
                    return false;
                }
                float dx = up.getX() - down.getX();
                float dy = up.getY() - down.getY();
                // The swipe must run mostly sideways, so vertical swipes stay with the page for
                // scrolling.
                if (Math.abs(dx) < minSwipe || Math.abs(dx) <= Math.abs(dy)) return false;
                // A negative dx means the finger moved left, so the next page is shown.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + (dx < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector only watches, and its result is dropped, so the web page still gets every
        // event.
        swipeDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
