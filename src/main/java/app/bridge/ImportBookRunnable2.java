/*
 * Runnable holding only an import-book activity; its native run is the sole behavior, and the
 * activity reference is fixed at construction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRunnable2 implements Runnable {

    static {
        NativeUtil.classes3Ini0(137);
    }

    public final ImportBookActivity activity;

    public ImportBookRunnable2(ImportBookActivity activity) {
        this.activity = activity;
    }

    // Implemented in native code.
    @Override
    public final native void run();
}
