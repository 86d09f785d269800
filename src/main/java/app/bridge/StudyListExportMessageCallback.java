/*
 * ResultCallback tied to a StudyListExportActivity; its native onResult receives a success flag
 * and a String result, unlike the Object-typed ResultCallback2 implementations in this package.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import callbacks.ResultCallback;

public final class StudyListExportMessageCallback implements ResultCallback {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(336);
    }

    public StudyListExportMessageCallback(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
