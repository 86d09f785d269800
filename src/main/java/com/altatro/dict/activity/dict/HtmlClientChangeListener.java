/*
 * Receives page-finished and popup-view events from an ExplainWebViewClient and keeps the
 * DictCommonWebViewActivity those events are meant to act on.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

// Handle HTML client change listener
class HtmlClientChangeListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
	final DictCommonWebViewActivity activity;

	static {
		NativeUtil.classes2Ini0(365);
	}

	HtmlClientChangeListener(final DictCommonWebViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onHtmlPageFinished();

	@Override
	public native void onPopviewRequested();
}
