/*
 * Shows a feedback page in a WebView with JavaScript enabled, under a toolbar titled with the
 * feedback string. The URL is a decoded prefix joined to a string extra from the launching Intent.
 * FeedbackWebViewClient and FeedbackChromeClient each receive this activity, so their page-load
 * and script-dialog handlers can act on it.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.R;
import app.codec.ByteStringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class DictFeedbackActivity extends BaseActivity {
	static {
		NativeUtil.classes2Ini0(804);
	}

	private WebView webView;
	private String feedbackUrl;
	/**
	 * With the no-argument constructor, the Handler binds to the looper of the thread that builds
	 * the activity, normally the main thread.
	 */
	protected Handler messageHandler = new Handler() {
		static {
			NativeUtil.classes2Ini0(238);
		}

		@Override
		public native void handleMessage(Message msg);
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dict_feedback);
		setAppToolBar(getString(R.string.settings_feedback));
		webView = findViewById(R.id.dict_feedback_web);
		// JavaScript is enabled before any load, so scripts run from the first page.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new FeedbackWebViewClient(this));
		webView.setWebChromeClient(new FeedbackChromeClient(this));
		// If the extra is missing, getStringExtra returns null, and string concatenation then
		// appends the text "null" to the prefix.
		feedbackUrl = ByteStringDecoder.decode(new byte[]{}, new byte[]{})
				+ getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		webView.loadUrl(feedbackUrl);
	}

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
