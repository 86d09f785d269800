/*
 * Runnable whose only input is its ImportBookActivity reference. Holding that reference keeps the
 * activity reachable until the runnable runs or is dropped.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRefreshRunnable2 implements Runnable {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(90);
    }

    public ImportBookRefreshRunnable2(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
