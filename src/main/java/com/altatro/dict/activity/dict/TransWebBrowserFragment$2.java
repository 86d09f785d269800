/*
 * Reacts to a view gaining or losing focus on behalf of the TransWebBrowserFragment held in
 * this$0, through a native onFocusChange.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$2 implements View.OnFocusChangeListener {
	static {
		NativeUtil.classes2Ini0(110);
	}
    final TransWebBrowserFragment this$0;

    TransWebBrowserFragment$2(TransWebBrowserFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
