/*
 * Listener for a LottieAnimationView's composition loading. Lottie calls onCompositionLoaded once
 * a LottieComposition is ready, and the stored view is available to that call.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class LottieAnimationListener implements LottieOnCompositionLoadedListener {
    
    public final LottieAnimationView animationView;
    
    static {
        NativeUtil.classes2Ini0(1475);
    }
    
    public LottieAnimationListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }
    
    /**
     * composition is the loaded animation data that the stored view can use.
     */
    @Override
    public final native void onCompositionLoaded(LottieComposition composition);
}
