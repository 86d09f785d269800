/*
 * ResultCallback that keeps a lookup's inputs, a DictApiClient and a BaseCallback listener for its
 * native onResult.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import callbacks.ResultCallback;

class TranslationLookupCallback implements ResultCallback {
    final DictApiClient client;
    final BaseCallback listener;
    final String query;
    final boolean saveResult;
    final String sourceLang;
    final String targetLang;
    final boolean useCache;

    static {
        NativeUtil.classes2Ini0(190);
    }

    /**
     * Arguments map by position: the three strings become query, sourceLang and targetLang, and
     * the two booleans become saveResult then useCache, so swapped same-typed arguments still
     * compile.
     */
    TranslationLookupCallback(final DictApiClient dictApiClient, final String str, final String str2, final String str3,
            final BaseCallback resultListener, final boolean z, final boolean z2) {
        client = dictApiClient;
        query = str;
        sourceLang = str2;
        targetLang = str3;
        listener = resultListener;
        saveResult = z;
        useCache = z2;
    }

    @Override
    public native void onResult(boolean success, String result);
}
