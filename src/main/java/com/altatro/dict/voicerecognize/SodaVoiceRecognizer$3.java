/*
 * RxJava SingleObserver for one String result on behalf of the recognizer in this$0. RxJava calls
 * onSubscribe first and then exactly one of onSuccess or onError; all three are native.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.SingleObserver;

class  SodaVoiceRecognizer$3 implements SingleObserver<String> {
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
    public native void onSubscribe(Disposable d);
}
