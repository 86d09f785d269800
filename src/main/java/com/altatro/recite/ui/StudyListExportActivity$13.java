/*
 * Gathers the outcome of an AiTranslator request, delivered as an AIChatItem on success or as an
 * error code and exception on failure, into a HashMap of strings supplied by whoever creates this
 * callback.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.HashMap;

import app.codec.BaseCallback;

import kotlin.jvm.internal.SourceDebugExtension;

import app.ui.AiTranslator;

@SourceDebugExtension({"SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$requestBatchExportExplains$2$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,880:1\n1878#2,3:881\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$requestBatchExportExplains$2$1\n*L\n558#1:881,3\n*E\n"})
public final class StudyListExportActivity$13 implements BaseCallback<AiTranslator.AIChatItem> {
    // The map is passed in, not built here, so entries the handlers write are visible to the
    // caller that still holds it; HashMap has no locking, so writes from several threads need
    // outside ordering.
    final HashMap<String, String> $map;

    static {
        NativeUtil.classes3Ini0(432);
    }

    @Override
    public native void onFailure(int code, Exception ex);

    @Override
    public native void onResult(AiTranslator.AIChatItem aiChatItem);

    StudyListExportActivity$13(HashMap<String, String> hashMap) {
        this.$map = hashMap;
    }
}
