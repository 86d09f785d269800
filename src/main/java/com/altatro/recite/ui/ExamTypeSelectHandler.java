/*
 * Adapts the exam-type dialog's selection event: each picked ExamTypeModel is passed, with the
 * activity captured at construction, straight to the static ExamTypeSelectCallback.selectExamType.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.widget.ExamTypeDialog;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;

public final class ExamTypeSelectHandler implements ExamTypeDialog.OnTypeSelectedListener {
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(94);
    }

    @Override public final void onTypeSelected(final ExamTypeModel model) {
        ExamTypeSelectCallback.selectExamType(activity, model);
    }
    public ExamTypeSelectHandler(final BaseActivity activity) {
        this.activity = activity;
    }
}
