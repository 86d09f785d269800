/*
 * View click listener bound to the RegActivity it was created for; the click is handled by the
 * native onClick.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class RegActivity$3 implements View.OnClickListener {
    final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(1604);
    }

    RegActivity$3(final RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
