/*
 * Runs a coroutine block that its DebugMetadata places under the activity's exportWordsPdf; as a
 * SuspendLambda taking a CoroutineScope, it carries the activity and a WebView into the block's
 * body.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity$exportWordsPdf$1$1$1", f = "StudyListExportActivity.kt", i = {}, l = {671}, m = "invokeSuspend", n = {}, s = {})
final class StudyListExportActivity$4 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Kotlin's state-machine index: 0 on first entry, advanced before a suspension so
    // invokeSuspend knows where to resume.
    int label;
    final StudyListExportActivity $tmp0_rcvr;
    final WebView $webView;

    static {
        NativeUtil.classes3Ini0(147);
    }

    // The arity 2 given to SuspendLambda matches Function2, which takes the scope plus the
    // continuation.
    StudyListExportActivity$4(StudyListExportActivity studyListExportActivity, WebView webView, Continuation<? super StudyListExportActivity$4> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = studyListExportActivity;
        this.$webView = webView;
    }

    @Override
    public final native Continuation<Unit> create(Object obj, Continuation<?> continuation);

    @Override
    public final native Object invokeSuspend(Object obj);

    @Override
    public final native Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation);
}
