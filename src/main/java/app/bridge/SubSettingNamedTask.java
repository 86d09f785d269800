/*
 * Runnable pairing a SubSettingActivity with a String name so the native run can act with both
 * once it is executed.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingNamedTask implements Runnable {

    public final SubSettingActivity activity;
    public final String name;

    static {
        NativeUtil.classes3Ini0(625);
    }

    public SubSettingNamedTask(SubSettingActivity subSettingActivity, String name) {
        this.activity = subSettingActivity;
        this.name = name;
    }

    @Override
    public final native void run();
}
