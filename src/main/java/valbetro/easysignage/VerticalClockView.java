package valbetro.easysignage;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * A TextClock turned a quarter clockwise, for the ticker headers of a layer that LayerView turns a
 * quarter back: the time reads upright on the screen. setTimeZone is TextClock's.
 */
public class VerticalClockView extends TextClock {

    public VerticalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measured as a horizontal clock with the sides swapped.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the text is measured along the view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The swap is undone on the result, so the view is tall and narrow.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called because it would draw the text unrotated; the colour and
        // state are set here as TextView would set them.
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Shift right by the width, then turn 90° clockwise: the text's top left lands on the
        // view's top right.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        // The padding is applied after the turn, along the text's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
