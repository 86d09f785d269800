/*
 * Tree adapter for picking a parent category: it extends TreeNodeAdapter with the outer activity
 * attached and writes the chosen node into that activity's selectedItem and spinner. Rows are
 * bound by a native convert, while selectItem keeps the highlighted row, the shared selection and
 * the spinner titles in step.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.util.TreeNodeAdapter;

import java.util.ArrayList;

import app.codec.CategoryNode;

class StudyCategoryListActivity$7 extends TreeNodeAdapter {
	final StudyCategoryListActivity this$0;

	static {
		NativeUtil.classes2Ini0(479);
	}

	StudyCategoryListActivity$7(final StudyCategoryListActivity studyCategoryListActivity, ArrayList<CategoryNode> data, Activity activity, RecyclerView recyclerView, boolean enableCheckedBox) {
		super(data, activity, recyclerView, enableCheckedBox);
		this.this$0 = studyCategoryListActivity;
	}

	/**
	 * Re-selecting the node already selected does nothing. Otherwise the old row is redrawn first,
	 * looked up by its position in getData(), then selectedItem changes and the new row is
	 * redrawn. The spinner is rebuilt with the root label at 0 and the node name at 1, so picking
	 * a node named Verbs shows the root label and Verbs with Verbs preselected.
	 */
	public static void selectItem(StudyCategoryListActivity$7 studyCategoryListActivity$7, CategoryNode category, BaseViewHolder holder, View v) {
		if (studyCategoryListActivity$7.this$0.selectedItem != category) {
			// redraw the previous and the new selection, then show the new parent in the spinner
			studyCategoryListActivity$7.notifyItemChanged(studyCategoryListActivity$7.getData().indexOf(studyCategoryListActivity$7.this$0.selectedItem));
			studyCategoryListActivity$7.this$0.selectedItem = category;
			studyCategoryListActivity$7.notifyItemChanged(holder.getLayoutPosition());
			studyCategoryListActivity$7.this$0.spinner.titleList(new String[]{studyCategoryListActivity$7.this$0.getString(R.string.category_root), category.name})
					.defaultValuePos(studyCategoryListActivity$7.this$0.selectedItem == null ? 0 : 1).build();
		}
	}

	@Override
	protected native void convert(final BaseViewHolder holder, final CategoryNode item);
}
