/*
 * Hands each result it receives, whether a finished or a progress code, to the callback given at
 * construction, with the bundle unchanged, before the base class handles it.
 */
package com.altatro.dict.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class DictDownloadResultReceiver extends ResultReceiver {

	public static final int STATUS_FINISHED = 1;
	public static final int STATUS_PROGRESS = 2;

	private ResultCallback listener;

	public DictDownloadResultReceiver(Handler handler, ResultCallback listener) {
		super(handler);
		this.listener = listener;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		this.listener.onResult(resultCode, resultData);
		super.onReceiveResult(resultCode, resultData);
	}

	public interface ResultCallback {
		void onResult(int resultCode, Bundle resultData);
	}
}
