/*
 * List preference whose row uses the textViewListSingleLinePreference layout. Both constructors
 * set it, which covers XML inflation and creation in code. Choosing values works as in
 * ListPreference; only the row layout changes.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.altatro.dict.R;

public class TextViewListSingleLinePreference extends ListPreference {

	public TextViewListSingleLinePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(R.layout.textViewListSingleLinePreference);
	}

	public TextViewListSingleLinePreference(Context context) {
		super(context);
		setLayoutResource(R.layout.textViewListSingleLinePreference);
	}

}
