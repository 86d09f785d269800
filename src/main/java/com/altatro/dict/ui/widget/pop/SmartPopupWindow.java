package com.altatro.dict.ui.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

/** A popup shown beside an anchor view. Vertical: 0 center, 1 above, 2 below, 3 align top, 4 align bottom;
 *  horizontal: 0 center, 1 left, 2 right, 3 align left, 4 align right. */
public class SmartPopupWindow extends android.widget.PopupWindow {

    public SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private final View contentView;

        private Builder(View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(contentView);
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(contentView);
        }
    }

    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos, int x, int y) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        switch (verticalPos) {
            case 0: y -= anchor.getHeight() / 2 + h / 2; break;
            case 1: y -= h + anchor.getHeight(); break;
            case 3: y -= anchor.getHeight(); break;
            case 4: y -= h; break;
        }
        switch (horizontalPos) {
            case 0: x += anchor.getWidth() / 2 - w / 2; break;
            case 1: x -= w; break;
            case 2: x += anchor.getWidth(); break;
            case 4: x -= w - anchor.getWidth(); break;
        }
        showAsDropDown(anchor, x, y);
    }
}
