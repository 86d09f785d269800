/*
 * Pairs a TranslateEngineOnlineActivity$1 listener with an AiTransConfig for its native run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

public final class TranslateConfigRunnable implements Runnable {
    public final TranslateEngineOnlineActivity$1 listener;
    /**
     * Stored by reference, so run sees the config's state at execution time, not at construction.
     */
    public final AiTransConfig config;

    static {
        NativeUtil.classes2Ini0(1838);
    }

    public TranslateConfigRunnable(TranslateEngineOnlineActivity$1 listener, AiTransConfig config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final native void run();
}
