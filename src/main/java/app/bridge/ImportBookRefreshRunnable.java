/*
 * Runnable keeping the ImportBookActivity from its constructor, with a native run body and its own
 * number passed to NativeUtil.classes3Ini0 at class initialization.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRefreshRunnable implements Runnable {
    @Override
    public final native void run();

    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(241);
    }

    public ImportBookRefreshRunnable(ImportBookActivity activity) {
        this.activity = activity;
    }
}
