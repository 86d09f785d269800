/*
 * A click listener bound to one ReciteMatureWordsActivity. Its onClick has no Java body and runs
 * as a native method that is registered in the static block.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

class ReciteMatureWordsActivity$1 implements View.OnClickListener {
    final ReciteMatureWordsActivity this$0;

    static {
        NativeUtil.classes3Ini0(580);
    }

    ReciteMatureWordsActivity$1(final ReciteMatureWordsActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onClick(View v);
}
