/*
 * Checkbox preference whose row uses the textViewCheckBoxSumPreference layout instead of the
 * default one. None of the three constructors delegates to another, so each sets the layout
 * itself. The layout therefore applies whether the preference is inflated from XML or built in
 * code.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.altatro.dict.R;

public class TextViewCheckBoxSumPreference extends CheckBoxPreference {

	public TextViewCheckBoxSumPreference(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setLayoutResource(R.layout.textViewCheckBoxSumPreference);
	}

	public TextViewCheckBoxSumPreference(Context context) {
		super(context);
		setLayoutResource(R.layout.textViewCheckBoxSumPreference);
	}

	public TextViewCheckBoxSumPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(R.layout.textViewCheckBoxSumPreference);
	}

}
