/*
 * Runnable carrying a boolean and a CommonReaderActivity, both final, so the native run always
 * sees the flag value chosen at construction.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderToggleRunnable implements Runnable {
    public final boolean flag;
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1001);
    }
    
    /**
     * Takes the flag first and the activity second, the reverse of ReaderFlagRunnable's
     * constructor.
     */
    public ReaderToggleRunnable(boolean flag, CommonReaderActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }
    
    @Override
    public final native void run();
}
