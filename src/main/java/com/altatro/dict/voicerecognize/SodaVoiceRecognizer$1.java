/*
 * Receives OkHttp WebSocket events for the enclosing SodaVoiceRecognizer, held in this$0, so each
 * handler can act on that recognizer's state. All six handlers are native: onOpen, both onMessage
 * overloads for text and binary frames, onClosing, onClosed and onFailure.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

import okio.ByteString;

class  SodaVoiceRecognizer$1 extends WebSocketListener {
    final SodaVoiceRecognizer this$0;

    static {
        // Runs once when the class is loaded, before any listener instance exists.
        NativeUtil.classes3Ini0(367);
    }

    SodaVoiceRecognizer$1(final SodaVoiceRecognizer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onClosed(WebSocket webSocket, int code, String reason);

    @Override
    public native void onClosing(WebSocket webSocket, int code, String reason);

    @Override
    public native void onFailure(WebSocket webSocket, Throwable t, Response response);

    @Override
    public native void onMessage(WebSocket webSocket, String text);

    @Override
    public native void onMessage(WebSocket webSocket, ByteString bytes);

    @Override
    public native void onOpen(WebSocket webSocket, Response response);
}
