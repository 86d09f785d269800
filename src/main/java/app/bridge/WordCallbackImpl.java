/*
 * Holds one ReciteWebFragment and one String for a native onResult(boolean, String). The
 * single-type import of callbacks.ResultCallback shadows this package's ResultCallback of the same
 * name.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import callbacks.ResultCallback;

public final class WordCallbackImpl implements ResultCallback {

    public final String text;
    public final ReciteWebFragment activity;

    @Override
    public native void onResult(boolean success, String result);

    static {
        NativeUtil.classes3Ini0(103);
    }

    public WordCallbackImpl(ReciteWebFragment reciteWebFragment, String text) {
        this.activity = reciteWebFragment;
        this.text = text;
    }
}
