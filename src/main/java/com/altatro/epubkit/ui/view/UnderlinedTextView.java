package com.altatro.epubkit.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view that draws its text underlined, for highlighted passages in note lists. */
public class UnderlinedTextView extends TextView {
    public UnderlinedTextView(Context context) {
        super(context);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setText(String text) {
        super.setText(text);
    }
}
