/*
 * A WebView whose three constructors pass the caller's context through getFixedContext before the
 * WebView constructor runs.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixWebView extends WebView {

	public LollipopFixWebView(Context context) {

		super(getFixedContext(context));
	}

	/**
	 * Returns the given context unchanged.
	 */
	private static Context getFixedContext(Context context) {

		return context;
	}

	public LollipopFixWebView(Context context, AttributeSet attrs) {
		super(getFixedContext(context), attrs);
	}

	public LollipopFixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(getFixedContext(context), attrs, defStyleAttr);
	}
}
