/*
 * A second EuUtil.IntListener for a TranslationActivity; its onStart and onFinish callbacks
 * receive an index and are native. The constructor is package-private, so only classes in this
 * package can create one.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class TranslationListenerTwo implements EuUtil.IntListener {
    final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(1251);
    }

    TranslationListenerTwo(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStart(int index);

    @Override
    public native void onFinish(int index);
}
