/*
 * Runnable keeping the HomeBgStyleConfigActivity passed to its constructor; run has a native body,
 * and loading the class calls NativeUtil.classes3Ini0 first.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.HomeBgStyleConfigActivity;

public final class HomeBgStyleRunnable implements Runnable {
    @Override
    public final native void run();

    public final HomeBgStyleConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(213);
    }

    public HomeBgStyleRunnable(HomeBgStyleConfigActivity activity) {
        this.activity = activity;
    }
}
