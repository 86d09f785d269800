package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row whose content slides left to show the delete button laid out behind it (the first
 * child); the callback hears when the button shows or hides.
 */
public class SlideLayout extends FrameLayout {
    private boolean canSwipe = true;
    private boolean deleteShowing;
    private float downX;
    private OnDelBtnShowingCallback callback;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
        if (!canSwipe) {
            restoreDeleteBtnHide();
        }
    }

    public void setOnDelBtnShowingCallback(OnDelBtnShowingCallback callback) {
        this.callback = callback;
    }

    private int deleteWidth() {
        View button = getChildCount() > 1 ? getChildAt(0) : null;
        return button == null ? 0 : button.getWidth();
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private void setDeleteShowing(boolean showing) {
        View content = content();
        if (content != null) {
            content.setTranslationX(showing ? -deleteWidth() : 0);
        }
        if (deleteShowing != showing) {
            deleteShowing = showing;
            if (callback != null) {
                callback.onChange(showing);
            }
        }
    }

    public void restoreDeleteBtnHide() {
        setDeleteShowing(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canSwipe) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(event.getX() - downX) > 16 * getResources().getDisplayMetrics().density;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe || content() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX + (deleteShowing ? -deleteWidth() : 0);
                content().setTranslationX(Math.max(-deleteWidth(), Math.min(0, dx)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setDeleteShowing(content().getTranslationX() < -deleteWidth() / 2f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnDelBtnShowingCallback {
        void onChange(boolean showing);
    }
}
