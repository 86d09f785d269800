/*
 * Reacts to tab changes from a TabSwitchView; the static applyTabSelect passes an activity, an
 * EPUB flag and a theme name to a private native routine.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.TabSwitchView;

public final class StudyListExportActivity$8 implements TabSwitchView.OnTabSelectedListener {
    final StudyListExportActivity this$0;

    static {
        NativeUtil.classes3Ini0(143);
    }

    @Override
    public native void onTabSelected(int tabIndex);

    /**
     * Takes the same arguments as doExport on the theme click listener: the activity, then the
     * boolean, then the theme string.
     */
    public static void applyTabSelect(StudyListExportActivity activity, boolean epub, String theme) {
        Ԩ(activity, epub, theme);
    }

    private static final native void Ԩ(StudyListExportActivity p0, boolean p1, String p2);

    StudyListExportActivity$8(StudyListExportActivity studyListExportActivity) {
        this.this$0 = studyListExportActivity;
    }
}
