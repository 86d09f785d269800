/*
 * Runnable that carries an import-book activity and one Bitmap, both set in the constructor, for
 * the native run to use whenever the task executes.
 */
package app.bridge;

import android.graphics.Bitmap;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookBitmapRunnable implements Runnable {

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(493);
    }

    public final ImportBookActivity activity;
    public final Bitmap bitmap;

    public ImportBookBitmapRunnable(ImportBookActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    // Implemented in native code.
    @Override
    public final native void run();
}
