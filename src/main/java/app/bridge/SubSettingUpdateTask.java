/*
 * Runnable capturing a SubSettingActivity so the native run can act on it when executed.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingUpdateTask implements Runnable {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(600);
    }

    public SubSettingUpdateTask(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void run();
}
