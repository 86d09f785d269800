/*
 * Saved state of the exportWordListPdf coroutine of StudyListExportActivity: each time the
 * coroutine resumes, invokeSuspend is called with the resumed value, and the fields below carry
 * locals from one suspension point to the next.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 1, 1,
        1, 1}, l = {753, 762}, m = "exportWordListPdf", n = {"webView", "webView", "htmlFileRet", "result",
        "$i$a$-onSuccess-StudyListExportActivity$exportWordListPdf$3"}, s = {"L$0", "L$0", "L$1", "L$3", "I$0"})
final class StudyListExportActivity$1
extends ContinuationImpl {

    // Per the metadata, L$0 keeps the WebView at both suspension points, while L$1, L$3 and I$0
    // hold htmlFileRet, the result and an onSuccess marker at the second only.
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int I$0;
    int label;
    Object result;
    final StudyListExportActivity this$0;

    static {
        NativeUtil.classes3Ini0(167);
    }

    StudyListExportActivity$1(StudyListExportActivity activity, Continuation<? super StudyListExportActivity$1> continuation) {
        super((Continuation) continuation);
        this$0 = activity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object result);
}
