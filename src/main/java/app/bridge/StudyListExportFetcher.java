/*
 * Function0 bound to a StudyListExportActivity; invoke is native and returns an untyped Object, so
 * callers get no compile-time type for the value.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import kotlin.jvm.functions.Function0;

public final class StudyListExportFetcher implements Function0 {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(235);
    }

    public StudyListExportFetcher(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native Object invoke();
}
