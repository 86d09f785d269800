package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import com.altatro.dict.service.QuickSearchSmallViewService;
import java.util.List;

public class QuickSearchFullScreenView extends android.widget.FrameLayout {
    public QuickSearchSmallViewService fullScreenViewListener;

    public QuickSearchFullScreenView(Context context) {
        super(context);
    }

    public QuickSearchFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSearchFullScreenView(Context context0) {
        super(context0);
    }

    public void clearSelection() {
    }

    public void enterFullScreen(Bitmap bitmap, List<TextBlock> list) {
    }

    public void exitFullScreen() {
    }

    public void exitFullScreen(boolean enabled) {
    }

    public void setFullScreenViewListener(QuickSearchSmallViewService quickSearchSmallViewService) {
        this.fullScreenViewListener = quickSearchSmallViewService;
    }

    public void switchExplainMode(boolean enabled) {
    }

    public interface FullScreenViewListener {
    }
}
