/*
 * Another stateless WebView ValueCallback; its native onReceiveValue takes an untyped Object
 * value.
 */
package app.bridge;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class WebValueCallback implements ValueCallback {
    static {
        NativeUtil.classes3Ini0(172);
    }

    @Override
    public final native void onReceiveValue(Object value);

}
