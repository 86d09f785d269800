/*
 * Watches text edits for a TransWebBrowserFragment, which it keeps in this$0. The framework calls
 * beforeTextChanged, onTextChanged and afterTextChanged around every change to the watched text,
 * and all three are native.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$1 implements TextWatcher {
	static {
		NativeUtil.classes2Ini0(111);
	}
    /**
     * The owning fragment, fixed at construction and never reassigned.
     */
    final TransWebBrowserFragment this$0;

    TransWebBrowserFragment$1(TransWebBrowserFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
}
