package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A menu shown in a popup window over an activity, at a gravity and offset, set up by chained calls.
 */
public class XMenuWindow {
    private static final long DISMISS_DELAY_MS = 200;

    private final Activity activity;
    private final PopupWindow popupWindow;
    private int gravity = Gravity.START | Gravity.TOP;
    private int offsetX;
    private int offsetY;
    private boolean delayedDismiss;

    public XMenuWindow(Activity activity, int layoutRes) {
        this(activity, layoutRes, true);
    }

    public XMenuWindow(Activity activity, int layoutRes, boolean focusable) {
        this(activity, layoutRes, focusable, true);
    }

    public XMenuWindow(Activity activity, int layoutRes, boolean focusable, boolean outsideTouchable) {
        this.activity = activity;
        View content = LayoutInflater.from(activity).inflate(layoutRes, null, false);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(outsideTouchable);
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public XMenuWindow setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public XMenuWindow setHeight(int height) {
        popupWindow.setHeight(height);
        return this;
    }

    public XMenuWindow setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public XMenuWindow setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public XMenuWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Window flags of the popup's input method mode (0: default). */
    public XMenuWindow setFlags(int flags) {
        popupWindow.setInputMethodMode(flags);
        return this;
    }

    /** When set, a dismiss waits a moment so the tapped item's feedback is still seen. */
    public XMenuWindow setDelayedDismiss(boolean delayedDismiss) {
        this.delayedDismiss = delayedDismiss;
        return this;
    }

    public void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    public void showMenu() {
        if (activity.isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, offsetX, offsetY);
    }

    public void dismiss() {
        if (delayedDismiss) {
            getContentView().postDelayed(popupWindow::dismiss, DISMISS_DELAY_MS);
        } else {
            popupWindow.dismiss();
        }
    }
}
