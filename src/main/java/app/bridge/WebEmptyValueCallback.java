/*
 * android.webkit.ValueCallback with no fields; its native onReceiveValue gets only the raw value.
 */
package app.bridge;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class WebEmptyValueCallback implements ValueCallback {
    static {
        NativeUtil.classes3Ini0(13);
    }

    @Override
    public final native void onReceiveValue(Object value);

}
