/*
 * Lays out the speaking question list as one horizontal, non-reversed row, built with the activity
 * as context, while a native override decides whether horizontal scrolling is allowed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class CommonSpeakingQuestionListActivity$HorizontalLayoutManager extends LinearLayoutManager {
    final CommonSpeakingQuestionListActivity val$activity;

    static {
        NativeUtil.classes2Ini0(640);
    }

    CommonSpeakingQuestionListActivity$HorizontalLayoutManager(CommonSpeakingQuestionListActivity activity) {
        super(activity, HORIZONTAL, false);
        this.val$activity = activity;
    }

    @Override
    public native boolean canScrollHorizontally();
}
