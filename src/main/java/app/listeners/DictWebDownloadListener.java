/*
 * A WebView DownloadListener for one DictCommonWebViewActivity. When a download starts, the native
 * onDownloadStart receives the URL, user agent, content disposition, MIME type and content length.
 */
package app.listeners;

import android.webkit.DownloadListener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebDownloadListener
	implements DownloadListener
{
	public final DictCommonWebViewActivity activity;

	static {
		NativeUtil.classes2Ini0(1178);
	}

	public DictWebDownloadListener(DictCommonWebViewActivity paramDictCommonWebViewActivity) {
		activity = paramDictCommonWebViewActivity;
	}

	@Override
	public final native void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
