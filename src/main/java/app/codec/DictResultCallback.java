/*
 * Pairs a DictApiClient with a delegate ResultCallback for a native onResult; both are public
 * final fields set once in the constructor, so the native side can read them.
 */
package app.codec;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictApiClient;

import callbacks.ResultCallback;

/** ResultCallback holding a DictApiClient and a delegate; the body is native. */
public final class DictResultCallback implements ResultCallback {
    public final DictApiClient dictionary;
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(19);
    }

    public DictResultCallback(DictApiClient dictionary, ResultCallback callback) {
        this.dictionary = dictionary;
        this.callback = callback;
    }

    @Override
    public final native void onResult(boolean success, String data);
}
