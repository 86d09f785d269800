/*
 * Dialog button listener that captures both the owning StudyCategoryListActivity and one
 * CategoryItem at construction, so the native onClick can act on that specific category when a
 * button in the dialog is pressed.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class StudyCategoryListActivity$5 implements DialogInterface.OnClickListener {
	final StudyCategoryListActivity this$0;
	final CategoryItem val$item;

	static {
		NativeUtil.classes2Ini0(485);
	}

	StudyCategoryListActivity$5(final StudyCategoryListActivity studyCategoryListActivity, final CategoryItem categoryItem) {
		this.this$0 = studyCategoryListActivity;
		this.val$item = categoryItem;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);
}
