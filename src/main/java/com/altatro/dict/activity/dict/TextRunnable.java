/*
 * Runnable carrying an ExplainFragment and one text string fixed at construction, both held for
 * its run, which is declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class TextRunnable implements Runnable{
    final ExplainFragment fragment;
    final String text;

    static {
        NativeUtil.classes2Ini0(847);
    }

    TextRunnable(final ExplainFragment fragment,final String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public native void run();
}
