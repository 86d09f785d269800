package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CheckInWeekView extends android.widget.LinearLayout {
    public CheckInWeekView(Context context) {
        super(context);
    }

    public CheckInWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnim(ImageView imageView) {
    }
}
