/*
 * Handles the actions of the bottom sheet shown by WebJsBridge.showStudyListDialog: choosing a
 * category item, cancelling and editing. It keeps the bridge, the word array and an int, so each
 * action can act on the same words and reach the activity through the bridge.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;

import org.json.JSONArray;

// Click listener of the bottom sheet dialog shown by the web bridge
class StudyListClickListener implements DictBottomSheetDialog.ClickListener {
	final DictCommonWebViewActivity.WebJsBridge bridge;
	final JSONArray items;
	/**
	 * Receives the type argument passed to showStudyListDialog.
	 */
	final int position;

	static {
		NativeUtil.classes2Ini0(686);
	}

	StudyListClickListener(final DictCommonWebViewActivity.WebJsBridge bridge, final JSONArray items, final int position) {
		this.bridge = bridge;
		this.items = items;
		this.position = position;
	}

	@Override
	public native void buttonEvent(CategoryItem item);

	@Override
	public native void onCancel();

	@Override
	public native void buttonEdit();
}
