/*
 * Function0 that keeps a StudyListExportActivity and supplies a value on invoke; the producing
 * logic is native and the return type is plain Object.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import kotlin.jvm.functions.Function0;

public final class StudyListExportProvider implements Function0 {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(434);
    }

    public StudyListExportProvider(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native Object invoke();
}
