/*
 * ResultCallback2 bound to a ReciteWebFragment, which is stored in a field named dialog; the
 * native onResult gets a success flag and an untyped Object result.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import callbacks.ResultCallback2;

public final class ResultCallbackAdapter implements ResultCallback2 {
    public final ReciteWebFragment dialog;

    static {
        NativeUtil.classes3Ini0(101);
    }

    public ResultCallbackAdapter(ReciteWebFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onResult(boolean success, Object result);

}
