/*
 * Click listener that pairs an ExplainFragment with one DBIndex fixed at construction;
 * checkClipboardWord creates it with the clipboard text's best match for the clip action, and
 * onClick is declared native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

class DbIndexClickListener implements View.OnClickListener{
    final ExplainFragment fragment;
    final DBIndex index;

    static {
        NativeUtil.classes2Ini0(842);
    }

    DbIndexClickListener(final ExplainFragment fragment,final DBIndex index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public native void onClick(View v);
}
