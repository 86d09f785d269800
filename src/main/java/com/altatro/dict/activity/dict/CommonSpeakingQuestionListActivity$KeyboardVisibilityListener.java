/*
 * Receives keyboard shown and hidden events from EuUtil for the speaking question screen, each
 * with a height difference and a Rect of the visible change; both handlers are native and act on
 * the stored activity.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class CommonSpeakingQuestionListActivity$KeyboardVisibilityListener implements EuUtil.OnKeyboardVisibilityListener {
    final CommonSpeakingQuestionListActivity val$activity;

    static {
        NativeUtil.classes2Ini0(1117);
    }

    CommonSpeakingQuestionListActivity$KeyboardVisibilityListener(CommonSpeakingQuestionListActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onKeyboardShown(int heightDiff, Rect visibleDiff);

    @Override
    public native void onKeyboardHidden(int heightDiff, Rect visibleDiff);
}
