package com.altatro.tiku.kaoshi;

import android.content.Context;
import android.content.Intent;

import com.altatro.dict.model.ViewExamType;

import app.base.BaseActivity;

/**
 * The exam screen: opened for one exam (its name, how it is viewed, the library tag and the exam id).
 */
public class ExamActivity extends BaseActivity {
    public static final String EXTRA_NAME = "exam_name";
    public static final String EXTRA_TYPE = "exam_type";
    public static final String EXTRA_TAG = "exam_tag";
    public static final String EXTRA_ID = "exam_id";

    public static void startExam(Context context, String name, ViewExamType type, String tag, String id) {
        Intent intent = new Intent(context, ExamActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_TYPE, type.name());
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_ID, id);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
