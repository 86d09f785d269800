/*
 * Text watcher bound to an input View and the owning fragment. Android calls beforeTextChanged,
 * onTextChanged and afterTextChanged in that order for each edit, and all three are native.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class AiWriterFragment$5$1 implements TextWatcher {
    final View val$inputView;
    final AiWriterFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(1223);
    }

    AiWriterFragment$5$1(View inputView, AiWriterFragment fragment) {
        val$inputView = inputView;
        val$fragment = fragment;
    }

    /**
     * Gets the Editable after the change has been applied, so it sees the final text of each edit.
     */
    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
