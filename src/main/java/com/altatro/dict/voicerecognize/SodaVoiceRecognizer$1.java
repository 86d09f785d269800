package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import http.SocketListener;
import http.OkWebSocket;
import http.HttpResponse;

import bytes.HashUtil;

class  SodaVoiceRecognizer$1 extends SocketListener {
    final SodaVoiceRecognizer this$0;

    static {
        NativeUtil.classes3Ini0(367);
    }

    SodaVoiceRecognizer$1(final SodaVoiceRecognizer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onClosed(OkWebSocket webSocket, int code, String reason);

    @Override
    public native void onClosing(OkWebSocket webSocket, int code, String reason);

    @Override
    public native void onFailure(OkWebSocket webSocket, Throwable t, HttpResponse response);

    @Override
    public native void onMessage(OkWebSocket webSocket, String text);

    @Override
    public native void onMessage(OkWebSocket webSocket, HashUtil bytes);

    @Override
    public native void onOpen(OkWebSocket webSocket, HttpResponse response);
}
