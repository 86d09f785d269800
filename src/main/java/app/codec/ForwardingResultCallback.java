/*
 * Keeps one delegate ResultCallback for a native onResult implementation; the Java code adds
 * nothing beyond storing the delegate in the constructor.
 */
package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/** ResultCallback holding a delegate; the body is native. */
public final class ForwardingResultCallback implements ResultCallback {
    public final ResultCallback delegate;

    static {
        NativeUtil.classes2Ini0(48);
    }

    public ForwardingResultCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final native void onResult(boolean success, String data);
}
