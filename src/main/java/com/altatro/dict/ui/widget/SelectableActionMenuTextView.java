package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SelectableActionMenuTextView extends androidx.appcompat.widget.AppCompatTextView {
    public boolean isShowingActionMenu;
    public boolean maskMode;

    public SelectableActionMenuTextView(Context context) {
        super(context);
    }

    public SelectableActionMenuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isMaskMode() {
        return maskMode;
    }

    public void setMaskMode(boolean enabled) {
        this.maskMode = enabled;
    }

    public interface EditCallback {
        void onEdit(String text);
    }
}
