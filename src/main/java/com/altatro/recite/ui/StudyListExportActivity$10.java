/*
 * Receives word-list selection events as a ReciteCallback and keeps a reference to the export
 * activity they concern; all three event handlers are native methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.bridge.ReciteCallback;

import java.util.ArrayList;

public final class StudyListExportActivity$10 implements ReciteCallback {
    final StudyListExportActivity activity;

    static {
        // Runs once when the class is initialized, before the constructor or any handler can be
        // reached.
        NativeUtil.classes3Ini0(160);
    }

    StudyListExportActivity$10(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public native void onSelected(String word);

    @Override
    public native void onSelectionChanged(ArrayList<String> words, ArrayList<String> explains, ArrayList<String> phonics, ArrayList<String> exams, int[] selected);

    @Override
    public native void onToggle(String word, boolean checked);
}
