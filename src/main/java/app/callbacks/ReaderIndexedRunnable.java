/*
 * Runnable carrying a CommonReaderActivity and an int index fixed at construction; the native run
 * sees both through final fields, so each instance acts on one index only.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderIndexedRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final int index;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1731);
    }
    
    public ReaderIndexedRunnable(CommonReaderActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    
    @Override
    public final native void run();
}
