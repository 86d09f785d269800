/*
 * Reacts to a compound button's checked-state change for the speaking question screen, keeping the
 * activity it was built with and passing each change to a native handler.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CommonSpeakingQuestionListActivity$FirstToggleListener implements CompoundButton.OnCheckedChangeListener {
    final CommonSpeakingQuestionListActivity val$activity;

    static {
        NativeUtil.classes2Ini0(1126);
    }

    CommonSpeakingQuestionListActivity$FirstToggleListener(CommonSpeakingQuestionListActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
