/*
 * Packages a title, a file name, the activity and a continuation awaiting Result<ExportState> into
 * a Runnable, so that work can be handed to another thread or handler.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

final class StudyListExportActivity$12$1 implements Runnable {
    final String $title;
    /**
     * A CancellableContinuation may be resumed only once, and a second resume throws, so nothing
     * else may resume it once run takes over.
     */
    final CancellableContinuation<Result<StudyListExportActivity.ExportState>> $continuation;
    final StudyListExportActivity this$0;
    final String $fileName;

    static {
        NativeUtil.classes3Ini0(495);
    }

    StudyListExportActivity$12$1(String str, CancellableContinuation<? super Result<StudyListExportActivity.ExportState>> continuation, StudyListExportActivity studyListExportActivity, String str2) {
        this.$title = str;
        this.$continuation = (CancellableContinuation<Result<StudyListExportActivity.ExportState>>) (CancellableContinuation) continuation;
        this.this$0 = studyListExportActivity;
        this.$fileName = str2;
    }

    @Override
    public final native void run();
}
