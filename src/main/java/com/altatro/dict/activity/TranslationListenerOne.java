/*
 * EuUtil.IntListener bound to a TranslationActivity; its onStart and onFinish callbacks each take
 * an int and are native. The constructor is package-private, so only classes in this package can
 * create one.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class TranslationListenerOne implements EuUtil.IntListener {
    final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(1254);
    }

    TranslationListenerOne(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStart(int transfered);

    @Override
    public native void onFinish(int transfered);
}
