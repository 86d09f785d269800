/*
 * ResultCallback bound to a StudyListExportActivity that receives a success flag and a String;
 * handling happens in native code that has this instance and so the activity.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import callbacks.ResultCallback;

public final class StudyListExportStringCallback implements ResultCallback {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(343);
    }

    public StudyListExportStringCallback(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
