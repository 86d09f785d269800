/*
 * Click listener that keeps a reference to the owning StudyCategoryListActivity, set once by its
 * constructor; the click itself is handled by a native method.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$1 implements View.OnClickListener {
	final StudyCategoryListActivity this$0;

	static {
		NativeUtil.classes2Ini0(490);
	}

	StudyCategoryListActivity$1(final StudyCategoryListActivity studyCategoryListActivity) {
		this.this$0 = studyCategoryListActivity;
	}

	@Override
	public native void onClick(View v);
}
