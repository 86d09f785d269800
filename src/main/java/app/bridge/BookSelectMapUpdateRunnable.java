/*
 * Runnable that holds a BookSelectActivity and the caller's raw Map, both final, for its native
 * run. The map is referenced, not copied, so later edits to it show through this field.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookSelectMapUpdateRunnable implements Runnable {
    public final BookSelectActivity activity;
    public final Map map;

    static {
        NativeUtil.classes3Ini0(245);
    }

    public BookSelectMapUpdateRunnable(BookSelectActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final native void run();
}
