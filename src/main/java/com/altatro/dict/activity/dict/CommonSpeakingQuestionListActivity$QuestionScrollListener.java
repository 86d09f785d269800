/*
 * Watches scroll-state changes of a RecyclerView on the speaking question screen and reacts in a
 * native handler. It holds the activity, the RecyclerView it was created for, and a Kotlin
 * Ref.ObjectRef whose element can be reassigned and is seen by everyone sharing that holder.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

public final class CommonSpeakingQuestionListActivity$QuestionScrollListener extends RecyclerView.OnScrollListener {

    final Ref.ObjectRef val$objectHolder;

    final RecyclerView val$recyclerView;

    final CommonSpeakingQuestionListActivity val$activity;

    static {
        NativeUtil.classes2Ini0(1118);
    }

    CommonSpeakingQuestionListActivity$QuestionScrollListener(Ref.ObjectRef objectHolder, RecyclerView recyclerView,
            CommonSpeakingQuestionListActivity activity) {
        super();
        this.val$objectHolder = objectHolder;
        this.val$recyclerView = recyclerView;
        this.val$activity = activity;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
