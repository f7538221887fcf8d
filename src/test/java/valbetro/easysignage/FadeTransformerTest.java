/*
 * Checks that FadeTransformer fades a 400 px wide page by its position and cancels the pager's
 * slide by translating it back.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FadeTransformerTest {

    @Test
    public void crossFadesInPlace() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 400, 200);
        FadeTransformer fade = new FadeTransformer();

        // half way to the next page: the page is held in place, half faded
        fade.transformPage(page, 0.5f);
        assertEquals(0.5f, page.getAlpha(), 0.001f);
        // The translation is -position × width: -0.5 × 400 = -200.
        assertEquals(-200f, page.getTranslationX(), 0.001f);

        // A page 1.5 pages away is fully transparent and not translated.
        fade.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0.001f);
        assertEquals(0f, page.getTranslationX(), 0.001f);
    }
}
