/*
 * Runnable holding a SubSettingActivity for later execution; run has no Java body and is
 * implemented natively.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRefreshTask implements Runnable {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(576);
    }

    public SubSettingRefreshTask(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void run();
}
