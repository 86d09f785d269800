/*
 * OnGlobalLayoutListener that holds one ExplainFragment; the view tree calls its native
 * onGlobalLayout after each layout pass while it is registered.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(990);
    }

    GlobalLayoutListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onGlobalLayout();
}
