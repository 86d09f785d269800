/*
 * Runnable bound to one CommonReaderActivity; its native run method works with that activity
 * reference and nothing else.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderTaskRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(624);
    }
    
    public ReaderTaskRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void run();
}
