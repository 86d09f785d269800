/*
 * Packages an array of exam-type models, the callback and the activity into a Runnable, so that
 * ExamTypeSelectCallback.onExamTypesLoaded can run later on whatever thread executes it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;

public final class ExamTypeTaskRunnable implements Runnable {
    public final ExamTypeModel[] models;
    public final ExamTypeSelectCallback callback;
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(92);
    }

    @Override public final void run() {
        // The argument order is callback, models, activity, which differs from the constructor's
        // order.
        ExamTypeSelectCallback.onExamTypesLoaded(callback, models, activity);
    }
    public ExamTypeTaskRunnable(final ExamTypeSelectCallback callback, final ExamTypeModel[] models, final BaseActivity activity) {
        this.callback = callback;
        this.models = models;
        this.activity = activity;
    }
}
