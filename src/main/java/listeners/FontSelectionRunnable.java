package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

/**
 * Runnable carrying a FontSelectionActivity and an int position, both set at construction; the
 * native run uses them when the runnable is executed.
 */
public final class FontSelectionRunnable implements Runnable {
    public final FontSelectionActivity activity;
    public final int position;

    static {
        NativeUtil.classes2Ini0(738);
    }

    public FontSelectionRunnable(FontSelectionActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run();
}
