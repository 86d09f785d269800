/*
 * Value callback keeping a ReciteWebFragment; it implements the raw ValueCallback type, so
 * onReceiveValue gets an untyped Object, and that method's body is native.
 */
package app.bridge;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

public final class ReciteUiCallback implements ValueCallback {
    @Override
    public final native void onReceiveValue(Object value);

    public final ReciteWebFragment reciteUi;

    static {
        NativeUtil.classes3Ini0(192);
    }

    public ReciteUiCallback(ReciteWebFragment reciteUi) {
        this.reciteUi = reciteUi;
    }
}
