/*
 * Holds a BookSelectActivity and a List for a native run(); it has the same shape as
 * BookMapRunnable but carries a List in place of a Map.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.List;

public final class BookSelectRunnable2 implements Runnable {
    public final BookSelectActivity activity;
    public final List list;

    static {
        NativeUtil.classes3Ini0(453);
    }

    public BookSelectRunnable2(BookSelectActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final native void run();

}
