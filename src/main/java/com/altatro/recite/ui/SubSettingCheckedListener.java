/*
 * Radio-group listener that keeps a SubSettingActivity$4 owner for its native handler.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

public final class SubSettingCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SubSettingActivity$4 owner;

    static {
        NativeUtil.classes3Ini0(526);
    }

    /**
     * By RadioGroup's contract, checkedId is -1 when the selection has been cleared, so the
     * handler can receive -1 as well as a real button id.
     */
    @Override public final native void onCheckedChanged(final RadioGroup group, final int checkedId);

    public SubSettingCheckedListener(final SubSettingActivity$4 owner) {
        this.owner = owner;
    }
}
