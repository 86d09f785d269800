package com.altatro.dict.ui.widget.bubble;

import android.content.Context;
import android.util.AttributeSet;

public class BubbleLayout extends android.widget.FrameLayout {
    public ArrowDirection arrowDirection;
    public int arrowPosition;
    public int arrowWidth;
    public int bubbleColor;
    public int cornersRadius;

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getArrowWidth() {
        return arrowWidth;
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    public void setArrowPosition(int index) {
        this.arrowPosition = index;
    }

    public void setBubbleColor(int index) {
        this.bubbleColor = index;
    }

    public void setCornersRadius(int index) {
        this.cornersRadius = index;
    }
}
