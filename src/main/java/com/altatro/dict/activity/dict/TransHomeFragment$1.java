/*
 * Callback carrying a View captured at construction, for results of loading an AiTransConfig. Both
 * onResult and onFailure are native, and the static showLoading and hideLoading each pass a view
 * to their own private static native method.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

import app.codec.BaseCallback;

public final class TransHomeFragment$1 implements BaseCallback<AiTransConfig> {
	final View val$view;

	static {
		NativeUtil.classes2Ini0(1247);
	}

	TransHomeFragment$1(final View val$view) {
		super();
		this.val$view = val$view;
	}

	public static void showLoading(final View view) {
		ԩ(view);
	}

	public static void hideLoading(final View view) {
		ԫ(view);
	}

	@Override
	public native void onResult(final AiTransConfig config);
	
	@Override
	public native void onFailure(final int n, final Exception ex);

	private static final native void ԩ(final View view);
	
	private static final native void ԫ(final View view);
}
