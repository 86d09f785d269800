/*
 * Runnable that freezes seven values at construction and, when run, forwards them unchanged to the
 * static CommonReaderActivity.callShowWordPopupOnUiThread.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderLoadRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final int number;
    public final int count;
    public final boolean flag;
    public final String title;
    public final String path;
    public final String message;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(648);
    }
    
    public ReaderLoadRunnable(CommonReaderActivity activity, int number, int count, boolean flag, String title, String path, String message) {
        this.activity = activity;
        this.number = number;
        this.count = count;
        this.flag = flag;
        this.title = title;
        this.path = path;
        this.message = message;
    }
    
    /**
     * Argument order must match the static method exactly: activity, number, count, flag, then
     * title, path and message; the three Strings share one type, so swapping them still compiles
     * yet passes the wrong text.
     */
    @Override
    public final void run() {
        CommonReaderActivity.callShowWordPopupOnUiThread(activity, number, count, flag, title, path, message);
    }
}
