/*
 * Handles taps on the theme list's adapter while holding that adapter and the activity; the static
 * doExport entry point passes an EPUB flag and a theme name unchanged to a private native routine.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StudyListExportActivity$15 implements BaseQuickAdapter.OnItemClickListener {
    final StudyListExportActivity$themeAdapter$1 $this_apply;
    final StudyListExportActivity this$0;

    static {
        NativeUtil.classes3Ini0(559);
    }

    @Override
    public native void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position);

    /**
     * Static, so callers need no listener instance; it adds no checks, so a null activity or theme
     * reaches Ԩ as given.
     */
    public static void doExport(StudyListExportActivity activity, boolean isEpub, String theme) {
        Ԩ(activity, isEpub, theme);
    }

    private static final native void Ԩ(StudyListExportActivity p0, boolean p1, String p2);

    StudyListExportActivity$15(StudyListExportActivity$themeAdapter$1 studyListExportActivity$themeAdapter$1, StudyListExportActivity studyListExportActivity) {
        this.$this_apply = studyListExportActivity$themeAdapter$1;
        this.this$0 = studyListExportActivity;
    }
}
