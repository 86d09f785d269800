/*
 * Runnable holding an ImportBookActivity and a path fixed at construction. Because String is
 * immutable, the native run sees exactly the path that was passed in.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookPathRunnable implements Runnable {
    public final ImportBookActivity activity;

    public final String path;

    static {
        NativeUtil.classes3Ini0(133);
    }

    public ImportBookPathRunnable(ImportBookActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final native void run();
}
