package com.altatro.recite.ui;

import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import basics.Result2;

import callbacks.ResultCallback2;

import async.CancellableContinuation;

public final class StudyListExportActivity$7 implements ResultCallback2<String> {
    final StudyListExportActivity this$0;
    final WebView $webView;
    final CancellableContinuation<Result2<String>> $continuation;

    static {
        NativeUtil.classes3Ini0(138);
    }

    StudyListExportActivity$7(StudyListExportActivity studyListExportActivity, WebView webView, CancellableContinuation<? super Result2<String>> cancellableContinuation) {
        this.this$0 = studyListExportActivity;
        this.$webView = webView;
        this.$continuation = (CancellableContinuation<Result2<String>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public native void onResult(boolean success, String result);
}
