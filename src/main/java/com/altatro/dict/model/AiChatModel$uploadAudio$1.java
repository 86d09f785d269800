/*
 * A progress callback for a list of CornerAttachment items, bound through its constructor to an
 * AiChatModel and an UploadVoiceListener. Its static block calls a native initializer with a fixed
 * argument when the class is initialized, and all three callback methods are native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import callbacks.ProgressCallback;

public final class AiChatModel$uploadAudio$1 implements ProgressCallback<ArrayList<CornerAttachment>> {
    final AiChatModel this$0;
    final AiChatModel.UploadVoiceListener $listener;

    static {
        NativeUtil.classes3Ini0(359);
    }

    AiChatModel$uploadAudio$1(AiChatModel model, AiChatModel.UploadVoiceListener listener) {
        this$0 = model;
        $listener = listener;
    }

    @Override
    public native void onResult(ArrayList<CornerAttachment> arrayList);

    @Override
    public native void onProgress(long j, long j2);

    @Override
    public native void onFailure(int i, Exception exc);
}
