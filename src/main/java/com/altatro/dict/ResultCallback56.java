/*
 * A BaseCallback<String> with native handlers and static helpers. Every helper reports through
 * onResult, including the one for failures, so the outer callback receives text in each case.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import strings.StringDecoder;

import app.codec.BaseCallback;

class ResultCallback56 implements BaseCallback<String> {
    final DownloadManager manager;
    final BaseCallback callback;

    static {
        NativeUtil.classes2Ini0(459);
    }

    ResultCallback56(final DownloadManager manager, final BaseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Reports a failure as a result string: a decoded prefix, the code, a decoded separator, then
     * the message. For example, code 500 with message "boom" gives prefix + "500" + separator +
     * "boom".
     */
    public static void failWithCodeAndMessage(BaseCallback callback, int code, Exception error) {
        callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
    }

    /**
     * A null callback makes this a no-op instead of throwing.
     */
    public static void deliverNullableResult(BaseCallback callback, String value) {
        if (callback != null) {
            callback.onResult(value);
        }
    }

    /**
     * Delivers a fixed string produced by StringDecoder; unlike the helper above, it does not
     * check the callback for null.
     */
    public static void deliverDecodedEmpty(BaseCallback callback) {
        callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public native void onFailure(final int statusCode, final Exception error);

    @Override
    public native void onResult(final String result);
}
