package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Runnable that holds one View, fixed at construction. Its run is native, so whatever it does to
 * the view happens outside Java.
 */
public final class ViewUpdateRunnable implements Runnable {
    public final View view;

    static {
        NativeUtil.classes2Ini0(620);
    }

    public ViewUpdateRunnable(View view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
