/*
 * Runnable that binds a BookSelectActivity to a raw Map at construction. The map field refers to
 * the caller's own object, so later changes to that map are visible here.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookSelectMapSyncRunnable implements Runnable {

    public final BookSelectActivity activity;

    public final Map map;

    static {
        NativeUtil.classes3Ini0(575);
    }

    public BookSelectMapSyncRunnable(BookSelectActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final native void run();
}
