/*
 * List preference whose row uses the textViewListSumPreference layout. The XML constructor and the
 * code constructor each set it, because neither calls the other.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.altatro.dict.R;

public class TextViewListSumPreference extends ListPreference {

	public TextViewListSumPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(R.layout.textViewListSumPreference);
	}

	public TextViewListSumPreference(Context context) {
		super(context);
		setLayoutResource(R.layout.textViewListSumPreference);
	}

}
