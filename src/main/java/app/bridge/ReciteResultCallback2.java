/*
 * Adapts a ReciteWebFragment to ResultCallback2: the fragment is captured at construction and the
 * native onResult gets a success flag plus an untyped result object.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import callbacks.ResultCallback2;

public final class ReciteResultCallback2 implements ResultCallback2 {

    public final ReciteWebFragment activity;

    static {
        NativeUtil.classes3Ini0(104);
    }

    public ReciteResultCallback2(ReciteWebFragment reciteWebFragment) {
        this.activity = reciteWebFragment;
    }

    @Override
    public final native void onResult(boolean success, Object obj);
}
