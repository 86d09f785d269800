/*
 * Runnable that carries an ImportBookActivity. Since run takes no arguments, the stored activity
 * is the only input its native body gets.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookLoadRunnable implements Runnable {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(15);
    }

    public ImportBookLoadRunnable(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
