/*
 * Runnable that captures one BookSelectActivity at construction and leaves all of its work to the
 * native run method.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectRunnable3 implements Runnable {
    public final BookSelectActivity activity;

    static {
        NativeUtil.classes3Ini0(311);
    }

    public BookSelectRunnable3(BookSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
