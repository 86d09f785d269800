/*
 * Serves as the item-click callback for the question list bottom sheet, passing the clicked index
 * to a native handler that works with the activity captured at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.SpeakingQuestionListBottomSheetDialog;

public final class CommonSpeakingQuestionListActivity$ListItemClickListener implements SpeakingQuestionListBottomSheetDialog.ListCallback {
    final CommonSpeakingQuestionListActivity val$activity;

    static {
        NativeUtil.classes2Ini0(1120);
    }

    CommonSpeakingQuestionListActivity$ListItemClickListener(CommonSpeakingQuestionListActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onClickItem(int index);
}
