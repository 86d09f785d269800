/*
 * Shows an activity whose setup is done entirely in a native onCreate, after a one-time static
 * initialization when the class loads.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class TranslateEngineDetailActivity extends BaseActivity {
	static {
		NativeUtil.classes2Ini0(438);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
