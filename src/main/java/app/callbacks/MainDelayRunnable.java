/*
 * Runnable holding one MainTabActivity; run is native, so executing or posting it hands control to
 * native code with only that activity as captured state.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainDelayRunnable implements Runnable {
    public final MainTabActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(657);
    }
    
    public MainDelayRunnable(MainTabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void run();
}
