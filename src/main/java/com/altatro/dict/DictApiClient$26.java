/*
 * Receives a CardPictureModel or a failure code and exception through BaseCallback; a
 * ResultCallback2 and the owning DictApiClient are stored at construction, and both handlers are
 * native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CardPictureModel;

import app.codec.BaseCallback;

import callbacks.ResultCallback2;

class DictApiClient$26 implements BaseCallback<CardPictureModel> {
    final DictApiClient this$0;
    final ResultCallback2 val$callback;

    static {
        NativeUtil.classes2Ini0(1868);
    }

    DictApiClient$26(DictApiClient dictApiClient, ResultCallback2 resultCallback2) {
        this.this$0 = dictApiClient;
        this.val$callback = resultCallback2;
    }

    @Override
    public native void onResult(CardPictureModel cardPictureModel);

    @Override
    public native void onFailure(int i, Exception e);
}
