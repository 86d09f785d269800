package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation.AnimationListener;

public class ReaderExplainPopupView extends android.widget.FrameLayout {
    public DismissCallback dismissCallback;

    public ReaderExplainPopupView(Context context) {
        super(context);
    }

    public ReaderExplainPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dismissView() {
    }

    public void enableDismissOverlay() {
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    public Object showDictExplain(String text, String text1, AnimationListener animationListener) {
        return null;
    }

    public void showDictExplain(String text, String text1, OnExplainShowListener listener) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onExplainShown();
        }
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public interface OnExplainShowListener {
        void onExplainShown();
    }
}
