/*
 * Runnable holding only a ReciteSettingActivity; its run() is native, and while the runnable is
 * referenced the activity stays reachable too.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingActivityRunnable implements Runnable {
    public final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(33);
    }

    public SettingActivityRunnable(ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();

}
