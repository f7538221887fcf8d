package ticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Scrolls the ticker's text (the tweets of a twitter_ticker, the entries of a feed) across the
 * layer, one step of the speed in pixels per frame of about 16 ms, while it is attached to the
 * window: that is while its TickerLayout's page is shown (addViews adds it, clean removes it).
 */
public class TickerSurfaceView extends SurfaceView implements Runnable {

    /**
     * About 60 frames a second. A speed of 5 moves the text about 300 pixels a second.
     */
    private static final long FRAME_MS = 16;

    private static final String SEPARATOR = "     \u2022     ";

    final String text;
    final int speed;
    final String direction;
    final int backgroundColor;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The left edge of the text on the surface.
     */
    float offset = 0;
    boolean running = false;

    public TickerSurfaceView(TickerLayout ticker) {
        super(ticker.getContext());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        List<String> lines = null;
        int fontColor;
        if (ticker.mediaType.equals("twitter_ticker")) {
            if (ticker.twitter != null) {
                lines = ticker.twitter.tweets;
            }
            // With no twitter data the speed falls back to 5 and the text stays empty.
            speed = ticker.twitter != null ? ticker.twitter.speed : 5;
            fontColor = ticker.getTwitterTickerFontColor();
            backgroundColor = ticker.getTwitterTickerBGColor();
        } else {
            if (ticker.feed != null) {
                lines = ticker.feed.entries;
            }
            speed = ticker.feed != null ? ticker.feed.speed : 5;
            if (ticker.mediaType.equals("rss_ticker")) {
                fontColor = ticker.getRssTickerFontColor();
                backgroundColor = ticker.getRssTickerBGColor();
            } else {
                fontColor = ticker.getTickerFontColor();
                backgroundColor = ticker.getTickerBGColor();
            }
        }
        // Example: lines ["a", "b"] give "a     •     b". With no lines the text is empty and only
        // the background is drawn.
        text = lines == null ? "" : String.join(SEPARATOR, lines);
        direction = ticker.direction;
        paint.setColor(fontColor);
        // Text height is 45% of the layer's height; a 100 px layer gives 45 px text.
        paint.setTextSize(ticker.height * 45 / 100f);
    }

    /**
     * The text starts just outside the edge it enters from: the right one in direction "0", the
     * left one in direction "1".
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any direction other than "1" acts as "0".
        offset = direction.equals("1") ? -paint.measureText(text) : w;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        // The first frame comes one frame later. Each run posts the next one.
        postDelayed(this, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both the flag and removeCallbacks are needed: without them the view would go on posting
        // frames to itself after it leaves the window.
        running = false;
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        scroll();
        // lockCanvas gives null while the surface is not yet created or already gone. That frame
        // is skipped but the loop keeps running.
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            try {
                canvas.drawColor(backgroundColor);
                // ascent is negative, so this centres the glyph box vertically. Example: height
                // 100, ascent -36, descent 9 give a baseline at (100 + 36 - 9) / 2 = 63.5.
                float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2;
                canvas.drawText(text, offset, baseline, paint);
            } finally {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
        postDelayed(this, FRAME_MS);
    }

    /**
     * Moves the text by the speed: leftwards in direction "0", rightwards in "1". Once it has left
     * the surface it comes back in from the other edge.
     */
    void scroll() {
        // Measured every frame because the text never changes after construction.
        float textWidth = paint.measureText(text);
        if (direction.equals("1")) {
            offset += speed;
            if (offset > getWidth()) {
                offset = -textWidth;
            }
        } else {
            offset -= speed;
            // Example, direction "0", width 1000, text 400 wide, speed 5: the text starts at 1000.
            // After 281 frames the offset is -405, below -400, and it jumps back to 1000.
            if (offset < -textWidth) {
                offset = getWidth();
            }
        }
    }
}
