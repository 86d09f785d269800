/*
 * Click listener that holds one ExplainFragment for its onClick, which is declared native; the
 * static block calls NativeUtil.classes2Ini0 once.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ToolbarClickListener implements View.OnClickListener {
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(1313);
    }

    ToolbarClickListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
