package com.warnyul.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for FastVideoView, a video view library that no registry serves: a plain VideoView
 * with the constructors a layout inflater calls.
 */
public class FastVideoView extends VideoView {

    public FastVideoView(Context context) {
        super(context);
    }

    public FastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
