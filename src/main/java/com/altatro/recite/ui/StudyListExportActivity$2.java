/*
 * Implements ReciteCallback for the export activity and exposes two static entry points, saveLists
 * and saveText, that pass their arguments unchanged to private native routines; the toggle,
 * selection-change and single-selection handlers are native as well.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.bridge.ReciteCallback;

public final class StudyListExportActivity$2 implements ReciteCallback {
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(176);
    }

    StudyListExportActivity$2(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    /**
     * Here allWordCards comes before allLandeZaIds, while onSelectionChanged receives
     * allLandeZaIds before allWordCards, so callers must place each list by position and not by
     * the interface order.
     */
    public static void saveLists(StudyListExportActivity activity, ArrayList allWords, ArrayList allExplains, ArrayList allWordCards, ArrayList allLandeZaIds, int[] indexs) {
        Ԭ(activity, allWords, allExplains, allWordCards, allLandeZaIds, indexs);
    }

    public static void saveText(StudyListExportActivity activity, String text, String onlyExplain) {
        ԭ(activity, text, onlyExplain);
    }

    private static final native void Ԭ(StudyListExportActivity p0, ArrayList p1, ArrayList p2, ArrayList p3, ArrayList p4, int[] p5);

    private static final native void ԭ(StudyListExportActivity p0, String p1, String p2);

    @Override
    public native void onToggle(String word, boolean isChecked);

    @Override
    public native void onSelectionChanged(ArrayList<String> allWords, ArrayList<String> allExplains, ArrayList<String> allLandeZaIds, ArrayList<String> allWordCards, int[] indexs);

    @Override
    public native void onSelected(String text);
}
