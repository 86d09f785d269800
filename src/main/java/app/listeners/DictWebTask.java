/*
 * A Runnable that captures a DictCommonWebViewActivity, a share flag and three strings at
 * construction. Its native run works from these final values.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebTask
	implements Runnable
{
	public final DictCommonWebViewActivity activity;
	public final boolean canShare;

	public final String content;

	public final String url;

	public final String title;

	static {
		NativeUtil.classes2Ini0(1175);
	}

	/**
	 * The three String parameters map in order to content, url and title. Because they share a
	 * type, swapping two of them still compiles.
	 */
	public DictWebTask(DictCommonWebViewActivity paramDictCommonWebViewActivity, boolean paramBoolean, String paramString1, String paramString2, String paramString3) {
		activity = paramDictCommonWebViewActivity;
		canShare = paramBoolean;
		content = paramString1;
		url = paramString2;
		title = paramString3;
	}

	@Override
	public final native void run();
}
