package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import app.ui.AiTranslator;

import http.EvalTask;

import http.HttpCallback;

import http.HttpResponse;

/**
 * HTTP callback tied to one AIChatItem. item, client and listener are final, so a single request
 * is bound to that chat item.
 */
class SourceResponseHandler implements HttpCallback {
    final AiTranslator.AIChatItem item;
    final DictApiClient client;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(1468);
    }

    SourceResponseHandler(final DictApiClient dictApiClient, final AiTranslator.AIChatItem aIChatItem,
            final ResultListener resultListener) {
        client = dictApiClient;
        item = aIChatItem;
        listener = resultListener;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
