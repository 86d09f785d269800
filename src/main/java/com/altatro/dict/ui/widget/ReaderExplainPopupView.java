package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation.AnimationListener;
import android.widget.ImageView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.ui.DictReader;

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

    /** Height of the popup's content as laid out; 0 before the first layout. */
    public int getContainerHeight() {
        return getHeight();
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    /** Shows the popup, fading it in; the listener hears the animation. */
    public Object showDictExplain(String text, String text1, AnimationListener animationListener) {
        setVisibility(VISIBLE);
        android.view.animation.Animation animation = new android.view.animation.AlphaAnimation(0f, 1f);
        animation.setAnimationListener(animationListener);
        startAnimation(animation);
        return null;
    }

    public void showDictExplain(String text, String text1, OnExplainShowListener listener) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onExplainShown();
        }
    }

    /** Which accent(s) a word's phonetic line(s) show, and so what a tap on its sound icon reads. */
    public enum SoundType {
        UNDEFINED, US, UK, UK_US, OTHER, CONFIG
    }

    /** Reads the word aloud, the sound icon tinted with the highlight color while it plays and with the given color after. */
    public static void tryReadFilterIconColor(String word, ImageView icon, int color) {
        if (icon != null) {
            icon.setColorFilter(EuUtil.getAttrColor(icon.getContext(), R.attr.highlightColor));
        }
        DictReader.getInstance2().tryRead(word, (success, message) -> {
            if (icon != null) {
                icon.post(() -> icon.setColorFilter(color));
            }
        });
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public interface OnExplainShowListener {
        void onExplainShown();
    }
}
