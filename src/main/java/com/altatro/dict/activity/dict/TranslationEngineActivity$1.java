/*
 * Callback for a request that returns an AiTransConfig to the translation engine screen. Both the
 * result handler and the failure handler, which receives a code and an exception, are declared
 * native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

import app.codec.BaseCallback;

class TranslationEngineActivity$1 implements BaseCallback<AiTransConfig> {
    final TranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1108);
    }

    TranslationEngineActivity$1(final TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(final AiTransConfig config);

    @Override
    public native void onFailure(final int code, final Exception exception);
}
