/*
 * Listens through ProgressCallback for a list of CornerAttachment objects, receiving progress
 * counts, a final list or a failure state; it holds a FlashCardModel and a ResultCallback2 but no
 * DictApiClient reference.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.FlashCardModel;

import java.util.ArrayList;

import callbacks.ProgressCallback;
import callbacks.ResultCallback2;

class DictApiClient$28 implements ProgressCallback<ArrayList<CornerAttachment>> {
    final FlashCardModel val$model;
    final ResultCallback2 val$callback;

    static {
        NativeUtil.classes2Ini0(27);
    }

    DictApiClient$28(FlashCardModel flashCardModel, ResultCallback2 resultCallback2) {
        this.val$model = flashCardModel;
        this.val$callback = resultCallback2;
    }

    @Override
    public native void onFailure(int state, Exception e);

    /**
     * Both the amount done and the total arrive as long values, so totals above Integer.MAX_VALUE
     * still fit.
     */
    @Override
    public native void onProgress(long current, long all);

    @Override
    public native void onResult(ArrayList<CornerAttachment> array);
}
