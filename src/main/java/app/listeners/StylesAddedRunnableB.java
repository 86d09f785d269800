/*
 * Second Runnable that holds one TransStylesAddedActivity, fixed at construction. Its run method
 * is native and takes no arguments, so the stored activity is its only context.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class StylesAddedRunnableB implements Runnable {
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(526);
    }

    public StylesAddedRunnableB(TransStylesAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
