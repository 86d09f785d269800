package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView whose text is drawn with a dark outline, so a lyric line stays readable over any background. */
public class StrokeTextView extends AppCompatTextView {
    private static final float STROKE_RADIUS = 4f;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadowLayer(STROKE_RADIUS, 0f, 0f, Color.BLACK);
    }

    public void setStrokeText(String text) {
        setText(text);
    }
}
