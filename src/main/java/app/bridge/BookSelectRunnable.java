/*
 * A Runnable that keeps one BookSelectActivity and whose run body is native, so posting it defers
 * that native step until the runner executes it.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(627);
    }

    public final BookSelectActivity activity;

    public BookSelectRunnable(BookSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
