/*
 * Runnable capturing a MainTabActivity; run is native, so executing it passes control to native
 * code with only that activity as state.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainRunnable implements Runnable {
    public final MainTabActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(643);
    }
    
    public MainRunnable(MainTabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void run();
}
