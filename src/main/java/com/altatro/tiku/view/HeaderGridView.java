package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The grid of exam papers. */
public class HeaderGridView extends GridView {
    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
