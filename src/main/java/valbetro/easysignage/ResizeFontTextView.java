package valbetro.easysignage;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView that shrinks its text until it fits its width and height. The text size set
 * in the layout is the largest it uses.
 */
public class ResizeFontTextView extends TextView {
    /**
     * The floor in pixels: text that still overflows at this size is left to overflow.
     */
    private static final float MIN_TEXT_SIZE = 8;

    private float maxTextSize;

    public ResizeFontTextView(Context context) {
        this(context, null);
    }

    public ResizeFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super so it holds the layout's text size, in pixels, as the ceiling.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Every change starts again from the largest size, so shorter text grows back.
        fitText(getWidth(), getHeight());
    }

    private void fitText(int width, int height) {
        int availableWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int availableHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // not laid out yet (the TextView constructor sets the text before maxTextSize is known)
        if (availableWidth <= 0 || availableHeight <= 0 || maxTextSize <= 0) return;

        String text = getText().toString();
        // A copy, so trying sizes does not change the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Steps of one pixel down from the largest: e.g. 40 fitting only at 31 takes nine shrinks.
        while (size > MIN_TEXT_SIZE && (paint.measureText(text) > availableWidth || lineHeight(paint) > availableHeight)) {
            size -= 1;
            paint.setTextSize(size);
        }
        // setTextSize asks for a new layout, so it is called only when the size actually changed.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private static float lineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent to descent, without the extra line spacing.
        return metrics.descent - metrics.ascent;
    }
}
