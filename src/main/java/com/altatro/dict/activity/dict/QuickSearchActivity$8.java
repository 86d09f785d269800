package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Another click listener for QuickSearchActivity; as in QuickSearchActivity$7, its onClick is
 * native.
 */
class QuickSearchActivity$8 implements View.OnClickListener {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1519);
    }

    QuickSearchActivity$8(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
