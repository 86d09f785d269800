/*
 * Holds a BookSelectActivity so a Runnable can act on it later; run has no Java body and is
 * implemented natively.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectTask implements Runnable {

    public final BookSelectActivity activity;

    static {
        NativeUtil.classes3Ini0(338);
    }

    public BookSelectTask(BookSelectActivity bookSelectActivity) {
        this.activity = bookSelectActivity;
    }

    @Override
    public final native void run();
}
