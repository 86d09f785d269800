/*
 * Saves the suspended state of the activity's prepareHtmlFile coroutine so it can continue after
 * its single suspension point, which the DebugMetadata lists along with the spilled webView and
 * suspendCancellableCoroutine values.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The hashed suffix on the method name comes from Kotlin's name mangling for a function whose
 * signature involves an inline class such as Result.
 */
@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0}, l = {881}, m = "prepareHtmlFile-gIAlu-s", n = {"webView", "$i$f$suspendCancellableCoroutine"}, s = {"L$0", "I$0"})
final class StudyListExportActivity$11 extends ContinuationImpl {
    Object coroutineResult;
    int I$0;
    int suspendMarker;
    Object webView;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(337);
    }

    StudyListExportActivity$11(StudyListExportActivity studyListExportActivity, Continuation<? super StudyListExportActivity$11> continuation) {
        super((Continuation) continuation);
        this.activity = studyListExportActivity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object obj);
}
