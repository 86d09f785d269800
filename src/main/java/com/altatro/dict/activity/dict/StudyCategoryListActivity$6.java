/*
 * Dialog button listener bound to the owning StudyCategoryListActivity; the constructor stores the
 * activity, and the native onClick receives the dialog and which button was pressed.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$6 implements DialogInterface.OnClickListener {
	final StudyCategoryListActivity this$0;

	static {
		NativeUtil.classes2Ini0(481);
	}

	StudyCategoryListActivity$6(final StudyCategoryListActivity studyCategoryListActivity) {
		this.this$0 = studyCategoryListActivity;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);
}
