/*
 * Runnable carrying a CommonReaderActivity and a boolean fixed at construction; the native run
 * reads both through final fields, so one instance always replays the same flag value.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderFlagRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final boolean enabled;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(630);
    }
    
    public ReaderFlagRunnable(CommonReaderActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }
    
    @Override
    public final native void run();
}
