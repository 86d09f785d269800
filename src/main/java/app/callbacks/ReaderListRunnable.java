/*
 * Runnable pairing a CommonReaderActivity with an ArrayList; run is native and reaches both
 * through final fields.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import java.util.ArrayList;

public final class ReaderListRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final ArrayList list;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(646);
    }
    
    public ReaderListRunnable(CommonReaderActivity activity, ArrayList list) {
        this.activity = activity;
        // Stored by reference, not copied, so changes the caller makes before run executes are
        // visible to it.
        this.list = list;
    }
    
    @Override
    public final native void run();
}
