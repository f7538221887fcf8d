/*
 * Checks that ResizeFontTextView lowers its text size until a long line fits a 50 px width. It
 * also checks that the size returns to the one set in its attributes once the text becomes short.
 */
package valbetro.easysignage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResizeFontTextViewTest {

    @Test
    public void shrinksTextToItsWidthAndGrowsBackToTheLayoutSize() {
        ResizeFontTextView view = new ResizeFontTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "60px").build());
        view.setText("Thunderstorms and heavy rain in the afternoon, clearing in the evening");
        view.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 50, 200);
        assertTrue(view.getTextSize() < 60);
        // Passes if the text fits within 50 px, or if the size has stopped at 8, the lower bound
        // this test allows.
        assertTrue(view.getPaint().measureText(view.getText().toString()) <= 50 || view.getTextSize() == 8);

        view.setText("R");
        // Setting new text alone restores 60 px, without a new measure or layout.
        assertEquals(60, view.getTextSize(), 0);
    }
}
