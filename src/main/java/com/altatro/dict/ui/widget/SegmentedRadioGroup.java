/*
 * Gives the child buttons segmented-control backgrounds once inflation finishes, choosing a left,
 * middle or right drawable by position, or a single drawable when there is only one child.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.altatro.dict.R;

public class SegmentedRadioGroup extends RadioGroup {
	public SegmentedRadioGroup(Context context) {
		super(context);
	}

	public SegmentedRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void changeButtonsImages() {
		int childCount = super.getChildCount();
		// With 4 children, child 0 gets left, 1 and 2 middle, and 3 right; 2 children get left and
		// right only.
		if (childCount > 1) {
			super.getChildAt(0).setBackgroundResource(R.drawable.segment_radio_left);

			for (int i = 1; i < childCount - 1; ++i) {
				super.getChildAt(i).setBackgroundResource(R.drawable.segment_radio_middle);
			}

			super.getChildAt(childCount - 1).setBackgroundResource(R.drawable.segment_radio_right);
		} else if (childCount == 1) {
			super.getChildAt(0).setBackgroundResource(R.drawable.segment_radio_single);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs after inflation so the XML children exist; children added later are not restyled.
		this.changeButtonsImages();
	}
}
