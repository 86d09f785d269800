/*
 * Watches text edits on behalf of ImportBookActivity. Its only state is the activity reference,
 * and all three TextWatcher callbacks are native, so no Java code here reacts to the text.
 */
package com.altatro.recite.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class ImportBookActivity$2 implements TextWatcher {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(708);
    }

    ImportBookActivity$2(final ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
