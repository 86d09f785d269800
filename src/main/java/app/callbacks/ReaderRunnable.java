/*
 * Runnable bound to one CommonReaderActivity; its native run method has no state other than that
 * activity reference.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1740);
    }
    
    public ReaderRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void run();
}
