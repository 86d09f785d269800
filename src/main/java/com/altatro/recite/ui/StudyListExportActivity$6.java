/*
 * Keeps the state of the activity's getPdfFile coroutine while it is suspended inside
 * suspendCancellableCoroutine, with the HTML file path in L$0 and the WebView in L$1 according to
 * its DebugMetadata.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0, 0}, l = {881}, m = "getPdfFile-0E7RQCE", n = {"htmlFilePath", "webView", "$i$f$suspendCancellableCoroutine"}, s = {"L$0", "L$1", "I$0"})
final class StudyListExportActivity$6 extends ContinuationImpl {
    // I$0 is the spilled suspendCancellableCoroutine marker; label and result drive the resume as
    // in Kotlin's continuation state machines.
    int I$0;
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(151);
    }

    StudyListExportActivity$6(StudyListExportActivity studyListExportActivity, Continuation<? super StudyListExportActivity$6> continuation) {
        super((Continuation) continuation);
        this.activity = studyListExportActivity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object obj);
}
