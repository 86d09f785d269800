/*
 * Click listener tied to one SpeechSettingActivity. Its click handler is native, and loading the
 * class first calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class FooterClickListener implements View.OnClickListener {

    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1427);
    }

    FooterClickListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
