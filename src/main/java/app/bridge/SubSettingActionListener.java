/*
 * ActionCallback bound to a SubSettingActivity; onAction receives an untyped Object and is
 * implemented natively with access to the stored activity.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

import actions.ActionCallback;

public final class SubSettingActionListener implements ActionCallback {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(595);
    }

    public SubSettingActionListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onAction(Object obj);
}
