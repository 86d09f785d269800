/*
 * Runnable capturing one CommonReaderActivity; run is native and sees only that activity through
 * the final field.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderStateRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(633);
    }
    
    public ReaderStateRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void run();
}
