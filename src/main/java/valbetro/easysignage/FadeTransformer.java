package valbetro.easysignage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The "Fade" transition: pages stay in place while the leaving page fades out and the coming one
 * fades in.
 */
public class FadeTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Only a position strictly between -1 and 1 is partly on screen; at exactly ±1 the page is
        // fully off.
        if (position <= -1f || position >= 1f) {
            // off screen: back to its own slot, hidden
            page.setTranslationX(0f);
            page.setAlpha(0f);
        } else {
            // cancels the slide so both pages overlap
            page.setTranslationX(-position * page.getWidth());
            // E.g. position 0.25 gives alpha 0.75 while the neighbour at -0.75 has 0.25.
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
