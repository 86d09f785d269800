/*
 * okhttp Callback for a request tied to one AiTranslator.AIChatItem; the item, a DictApiClient and
 * a BaseCallback listener are fixed at construction, so the native onFailure and onResponse have
 * that item at hand along with the listener.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import app.ui.AiTranslator;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

class SourceResponseHandler implements Callback {
    final AiTranslator.AIChatItem item;
    final DictApiClient client;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(1468);
    }

    SourceResponseHandler(final DictApiClient dictApiClient, final AiTranslator.AIChatItem aIChatItem,
            final BaseCallback resultListener) {
        client = dictApiClient;
        item = aIChatItem;
        listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
