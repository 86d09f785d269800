/*
 * Dismiss listener for a dialog that holds a category name field; it captures the owning
 * StudyCategoryListActivity and that EditText so the native onDismiss can act on both when the
 * dialog closes.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$9 implements DialogInterface.OnDismissListener {
	final StudyCategoryListActivity this$0;
	final EditText val$category;

	static {
		NativeUtil.classes2Ini0(477);
	}

	StudyCategoryListActivity$9(final StudyCategoryListActivity studyCategoryListActivity, final EditText editText) {
		this.this$0 = studyCategoryListActivity;
		this.val$category = editText;
	}

	@Override
	public native void onDismiss(DialogInterface dialog);
}
