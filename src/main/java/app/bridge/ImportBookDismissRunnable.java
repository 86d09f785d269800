/*
 * Runnable keeping the ImportBookActivity from its constructor; run is native, and the static
 * block calls NativeUtil.classes3Ini0 when the class is first loaded.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookDismissRunnable implements Runnable {
    @Override
    public final native void run();

    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(238);
    }

    public ImportBookDismissRunnable(ImportBookActivity activity) {
        this.activity = activity;
    }
}
