/*
 * Runnable that holds one SubSettingActivity, set in its constructor, for the native run method to
 * use.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRunnable implements Runnable {
    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(319);
    }

    public SubSettingRunnable(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
