/*
 * Receives a String through an android.webkit ValueCallback, such as the result of
 * WebView.evaluateJavascript, and holds the continuation and file name needed to resume a
 * suspended caller with Result<ExportState>.
 */
package com.altatro.recite.ui;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class StudyListExportActivity$12 implements ValueCallback<String> {
    final CancellableContinuation<Result<StudyListExportActivity.ExportState>> $continuation;
    final StudyListExportActivity this$0;
    final String $fileName;

    static {
        NativeUtil.classes3Ini0(422);
    }

    /**
     * The double cast only narrows the wildcard type; the same continuation object is stored.
     */
    StudyListExportActivity$12(CancellableContinuation<? super Result<StudyListExportActivity.ExportState>> cancellableContinuation, StudyListExportActivity studyListExportActivity, String str) {
        this.$continuation = (CancellableContinuation<Result<StudyListExportActivity.ExportState>>) (CancellableContinuation) cancellableContinuation;
        this.this$0 = studyListExportActivity;
        this.$fileName = str;
    }

    @Override
    public native void onReceiveValue(String title);
}
