/*
 * ImageToggleHandler.ActionListener bound to one ExplainFragment; both callbacks, onStep and
 * onModeChanged, are declared native, and the class initializer calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.ui.ImageToggleHandler;

class ReadingActionListener implements ImageToggleHandler.ActionListener {
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(90);
    }

    ReadingActionListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onStep();

    @Override
    public native void onModeChanged();
}
