/*
 * Holds the suspended locals of the activity's getBatchExportExplains coroutine across its single
 * suspension point, which sits inside nested forEach loops according to the DebugMetadata.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, l = {539}, m = "getBatchExportExplains", n = {"words", "explains", "$this$forEach$iv", "element$iv", "languageWords", "$this$forEach$iv", "element$iv", "batch", "$i$f$forEach", "", "$i$f$forEach", ""}, s = {"L$0", "L$1", "L$2", "L$4", "L$5", "L$6", "L$8", "L$9", "I$0", "I$1", "I$2", "I$3"})
final class StudyListExportActivity$5 extends ContinuationImpl {
    // The slots follow the metadata's name-to-slot lists: words in L$0, explains in L$1,
    // languageWords in L$5, batch in L$9, loop elements in L$4 and L$8, and the int slots I$0 to
    // I$3.
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int I$0;
    int I$1;
    Object L$6;
    Object L$7;
    int I$2;
    Object L$8;
    Object L$9;
    int I$3;
    Object L$10;
    // label records which suspension point to resume from; result receives the value the callee
    // resumed with.
    int label;
    Object result;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(149);
    }

    StudyListExportActivity$5(StudyListExportActivity studyListExportActivity, Continuation<? super StudyListExportActivity$5> continuation) {
        super((Continuation) continuation);
        this.activity = studyListExportActivity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object obj);
}
