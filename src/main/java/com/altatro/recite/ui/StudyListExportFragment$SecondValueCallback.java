/*
 * A second String ValueCallback bound to a StudyListExportFragment, built like the first one but
 * with its own native onReceiveValue and class initializer.
 */
package com.altatro.recite.ui;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class StudyListExportFragment$SecondValueCallback implements ValueCallback<String> {
    final StudyListExportFragment fragment;

    static {
        NativeUtil.classes3Ini0(64);
    }

    StudyListExportFragment$SecondValueCallback(StudyListExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onReceiveValue(String str);
}
