/*
 * Runnable that captures a BookSelectActivity at construction and runs a native body against it
 * whenever it is executed or posted.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class CompleteBookSelectRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(596);
    }

    public final BookSelectActivity activity;
    public CompleteBookSelectRunnable(BookSelectActivity activity){
        this.activity=activity;
    }
    @Override
    public native void run();
}
