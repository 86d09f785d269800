package app.listeners;

import androidx.core.app.NativeUtil;

import app.anim.Composition;
import app.anim.CompositionListener;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationListener implements CompositionListener {
    
    public final LottieAnimationView animationView;
    
    static {
        NativeUtil.classes2Ini0(1475);
    }
    
    public LottieAnimationListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }
    
    @Override
    public final native void onCompositionLoaded(Composition composition);
}
