/*
 * Second click listener bound to the owning StudyCategoryListActivity; it stores the activity at
 * construction and handles each click in a native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$2 implements View.OnClickListener {
	final StudyCategoryListActivity this$0;

	static {
		NativeUtil.classes2Ini0(489);
	}

	StudyCategoryListActivity$2(final StudyCategoryListActivity studyCategoryListActivity) {
		this.this$0 = studyCategoryListActivity;
	}

	@Override
	public native void onClick(View v);
}
