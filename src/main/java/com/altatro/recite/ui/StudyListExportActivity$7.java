/*
 * Turns a success flag and a String from ResultCallback2 into the outcome of a coroutine suspended
 * on Result<String>, and keeps the WebView it concerns reachable until the callback fires.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import kotlin.Result;

import callbacks.ResultCallback2;

import kotlinx.coroutines.CancellableContinuation;

public final class StudyListExportActivity$7 implements ResultCallback2<String> {
    final StudyListExportActivity this$0;
    final WebView $webView;
    final CancellableContinuation<Result<String>> $continuation;

    static {
        NativeUtil.classes3Ini0(138);
    }

    StudyListExportActivity$7(StudyListExportActivity studyListExportActivity, WebView webView, CancellableContinuation<? super Result<String>> cancellableContinuation) {
        this.this$0 = studyListExportActivity;
        this.$webView = webView;
        this.$continuation = (CancellableContinuation<Result<String>>) (CancellableContinuation) cancellableContinuation;
    }

    /**
     * The continuation must be resumed exactly once; a CancellableContinuation throws on a second
     * resume.
     */
    @Override
    public native void onResult(boolean success, String result);
}
