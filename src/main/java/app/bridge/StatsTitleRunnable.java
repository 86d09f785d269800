/*
 * Holds a LordeViaActivity and one String for a native run(); the string is fixed at construction,
 * so showing a new text needs a new runnable.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class StatsTitleRunnable implements Runnable {
    public final LordeViaActivity activity;
    public final String text;

    static {
        NativeUtil.classes3Ini0(689);
    }

    public StatsTitleRunnable(LordeViaActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final native void run();

}
