/*
 * Captures a BookSelectActivity and a Map so the native run() can use both later; the fields are
 * final and set once in the constructor.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookMapRunnable implements Runnable {
    public final BookSelectActivity activity;
    public final Map map;

    static {
        NativeUtil.classes3Ini0(393);
    }

    public BookMapRunnable(BookSelectActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final native void run();

}
