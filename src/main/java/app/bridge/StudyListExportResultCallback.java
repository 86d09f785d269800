/*
 * ResultCallback2 that keeps a StudyListExportActivity and an AnimationState.BatchRequest; the
 * native onResult runs with the success flag and result object plus both stored references.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import app.chat.base.AnimationState;
import callbacks.ResultCallback2;

public final class StudyListExportResultCallback implements ResultCallback2 {

    public final StudyListExportActivity activity;
    /**
     * Despite its name, this field holds the BatchRequest passed to the constructor.
     */
    public final AnimationState.BatchRequest resultCallback;

    static {
        NativeUtil.classes3Ini0(351);
    }

    public StudyListExportResultCallback(StudyListExportActivity activity, AnimationState.BatchRequest batchRequest) {
        this.activity = activity;
        this.resultCallback = batchRequest;
    }

    @Override
    public final native void onResult(boolean success, Object obj);
}
