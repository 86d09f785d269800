package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import subscription.SubscriptionHandle;

import reactive.ResultObserver;

class  SodaVoiceRecognizer$3 implements ResultObserver<String> {
    final SodaVoiceRecognizer this$0;

    static {
        NativeUtil.classes3Ini0(365);
    }

    SodaVoiceRecognizer$3(final SodaVoiceRecognizer this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onError(Throwable e);

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onSubscribe(SubscriptionHandle d);
}
