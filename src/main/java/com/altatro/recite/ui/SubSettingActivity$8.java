/*
 * Checked-change listener for one radio group, with a native onCheckedChanged. The constructor
 * stores the activity and the group it was built for.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class SubSettingActivity$8 implements RadioGroup.OnCheckedChangeListener {
    final SubSettingActivity activity;
    final RadioGroup group;

    static {
        NativeUtil.classes3Ini0(490);
    }

    @Override
    native public void onCheckedChanged(final RadioGroup radioGroup, final int n);

    SubSettingActivity$8(final SubSettingActivity activity, final RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }
}
