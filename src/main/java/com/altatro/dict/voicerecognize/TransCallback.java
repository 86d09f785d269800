/*
 * Handles the reply to one request started through the helper. At construction it captures the
 * helper, the target model, a boolean flag and the request text, and its native failure and result
 * handlers work from those values.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import app.ui.RemoteApi;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nEuAITranscribeRecognizeResultHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EuAITranscribeRecognizeResultHelper.kt\ncom/altatro/dict/voicerecognize/EuAITranscribeRecognizeResultHelper$startTrans$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,456:1\n1#2:457\n*E\n")
public final class TransCallback implements BaseCallback<RemoteApi.RemoteApiResult> {
    /**
     * All four fields are final, so the callback stays bound to the helper, model, flag and text
     * it was built with. This holds even if the helper's own state changes before the reply
     * arrives.
     */
    final EuAITranscribeRecognizeResultHelper helper;
    final EuAITranscribeRecognizeResultHelper.RecognizeResultModel model;
    final boolean translate;
    final String text;

    static {
        NativeUtil.classes3Ini0(313);
    }

    /**
     * Only stores the four values; no request is sent here.
     */
    TransCallback(EuAITranscribeRecognizeResultHelper helper, EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeResultModel, boolean flag, String text) {
        this.helper = helper;
        this.model = recognizeResultModel;
        this.translate = flag;
        this.text = text;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(RemoteApi.RemoteApiResult result);
}
