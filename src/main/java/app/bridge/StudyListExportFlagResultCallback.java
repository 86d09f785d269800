/*
 * ResultCallback2 that fixes a boolean at construction alongside a StudyListExportActivity; the
 * native onResult therefore sees both that stored flag and the success flag it is passed.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import callbacks.ResultCallback2;

public final class StudyListExportFlagResultCallback implements ResultCallback2 {

    public final StudyListExportActivity activity;
    public final boolean enabled;

    static {
        NativeUtil.classes3Ini0(352);
    }

    /**
     * The boolean comes first here, before the activity.
     */
    public StudyListExportFlagResultCallback(boolean enabled, StudyListExportActivity studyListExportActivity) {
        this.enabled = enabled;
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void onResult(boolean success, Object obj);
}
