/*
 * Lottie SimpleLottieValueCallback bound to a TransBaseFragment. Lottie calls getValue with frame
 * info, and the native body returns the value that Lottie applies.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class HostActionCallback implements SimpleLottieValueCallback {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(614);
    }

    public HostActionCallback(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native Object getValue(LottieFrameInfo payload);
}
