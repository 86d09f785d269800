/*
 * Runnable capturing one CommonReaderActivity; run is native, so executing it hands control to
 * native code with that activity as its only state.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderUpdateRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(627);
    }
    
    public ReaderUpdateRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void run();
}
