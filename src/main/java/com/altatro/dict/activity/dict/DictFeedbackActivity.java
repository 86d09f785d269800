package com.altatro.dict.activity.dict;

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
	protected Handler messageHandler = new Handler() {
		static {
			NativeUtil.classes2Ini0(238);
		}

		@Override
		public native void handleMessage(Message msg);
	};

	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
