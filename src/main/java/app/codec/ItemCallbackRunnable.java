/*
 * Runnable pairing a DictApiClient with a ResultCallback, both fixed at construction, for its
 * native run method; NativeUtil.classes2Ini0 runs once when the class is initialized.
 */
package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import com.altatro.dict.DictApiClient;

public final class ItemCallbackRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(1004);
    }

    public final DictApiClient dict;
    public final ResultCallback callback;

    public ItemCallbackRunnable(DictApiClient dictVar, ResultCallback callback) {
        this.dict = dictVar;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
