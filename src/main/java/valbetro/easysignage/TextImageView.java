package valbetro.easysignage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that draws a line of text, centred near its bottom edge, over the image. */
public class TextImageView extends ImageView {

    private String text = "";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // a dark shadow keeps the text readable on light images
        textPaint.setShadowLayer(4f, 2f, 2f, Color.BLACK);
    }

    public void setText(String text) {
        // null becomes "", so onDraw can test isEmpty without a null check.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) return;
        // The text size is a twelfth of the height and never below 12 px: a 480 px view gets 40
        // px.
        float size = Math.max(12f, getHeight() / 12f);
        textPaint.setTextSize(size);
        // The y is the baseline: half a text size above the bottom leaves room for descenders,
        // e.g. 460 in a 480 px view.
        canvas.drawText(text, getWidth() / 2f, getHeight() - size / 2f, textPaint);
    }
}
