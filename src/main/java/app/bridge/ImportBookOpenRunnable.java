/*
 * Runnable that pairs an ImportBookActivity with an Intent captured at creation. Work queued now
 * runs later with that same Intent reference.
 */
package app.bridge;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookOpenRunnable implements Runnable {
    public final ImportBookActivity activity;
    public final Intent intent;

    static {
        NativeUtil.classes3Ini0(14);
    }

    public ImportBookOpenRunnable(ImportBookActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final native void run();
}
