/*
 * Handles the reply to a remote request made for one RecognizeResultModel. Both the failure
 * handler and the result handler are native and reach the model through the field set at
 * construction.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import app.ui.RemoteApi;

public final class RecognizeResultCallback implements BaseCallback<RemoteApi.RemoteApiResult> {

    final EuAITranscribeRecognizeResultHelper.RecognizeResultModel model;

    static {
        NativeUtil.classes3Ini0(243);
    }

    RecognizeResultCallback(EuAITranscribeRecognizeResultHelper.RecognizeResultModel reco_model) {
        this.model = reco_model;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(RemoteApi.RemoteApiResult result);
}
