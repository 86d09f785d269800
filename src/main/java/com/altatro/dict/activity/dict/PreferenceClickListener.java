/*
 * Click listener holding an ExplainFragment and a SharedPreferences instance given at
 * construction; PreferenceRunnable keeps an instance of it as its parent, and onClick is declared
 * native.
 */
package com.altatro.dict.activity.dict;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NativeUtil;

class PreferenceClickListener implements View.OnClickListener {
    final ExplainFragment fragment;
    final SharedPreferences preferences;

    static {
        NativeUtil.classes2Ini0(1021);
    }

    PreferenceClickListener(final ExplainFragment fragment, final SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public native void onClick(View v);
}
