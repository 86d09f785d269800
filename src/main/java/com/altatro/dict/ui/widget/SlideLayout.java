package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SlideLayout extends android.widget.FrameLayout {
    public boolean canSwipe;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object restoreDeleteBtnHide() {
        return null;
    }

    public void setCanSwipe(boolean enabled) {
        this.canSwipe = enabled;
    }

    public interface OnDelBtnShowingCallback {
        void onChange(boolean showing);
    }
}
