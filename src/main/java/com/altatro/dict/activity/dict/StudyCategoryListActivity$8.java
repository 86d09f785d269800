/*
 * Dialog button listener that captures the owning StudyCategoryListActivity and the EditText
 * holding a category name, so the native onClick can read that field when the button is pressed.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$8 implements DialogInterface.OnClickListener {
	final StudyCategoryListActivity this$0;
	final EditText val$category;

	static {
		NativeUtil.classes2Ini0(478);
	}

	StudyCategoryListActivity$8(final StudyCategoryListActivity studyCategoryListActivity, final EditText editText) {
		this.this$0 = studyCategoryListActivity;
		this.val$category = editText;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);
}
