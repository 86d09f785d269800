/*
 * Runnable pairing an ImportBookActivity with a path string, both fixed at construction, so the
 * native run sees the same values however late it executes.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRunnable implements Runnable {
    @Override
    public final native void run();

    public final ImportBookActivity activity;
    public final String path;

    static {
        NativeUtil.classes3Ini0(446);
    }

    public ImportBookRunnable(ImportBookActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
