/*
 * Callback that a SignalR HubConnection invokes when the connection closes, passing any error;
 * invoke is native and reaches the owning recognizer through this$0.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.microsoft.signalr.OnClosedCallback;

class  SodaVoiceRecognizer$2 implements OnClosedCallback {
    final SodaVoiceRecognizer this$0;

    static {
        NativeUtil.classes3Ini0(364);
    }

    SodaVoiceRecognizer$2(final SodaVoiceRecognizer this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void invoke(Exception error);
}
