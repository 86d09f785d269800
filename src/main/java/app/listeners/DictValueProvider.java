/*
 * Lottie value callback with no instance fields. Lottie calls getValue with frame information, and
 * the Object it returns becomes the property value for that frame.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class DictValueProvider implements SimpleLottieValueCallback {
    
    static {
        NativeUtil.classes2Ini0(1465);
    }
    
    @Override
    public final native Object getValue(LottieFrameInfo frameInfo);
}
