/*
 * Captures a MainTabActivity and a string label in final fields for a Runnable whose run is
 * native, so the label is fixed when the runnable is created.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabNamedRunnable implements Runnable {
    public final MainTabActivity activity;
    public final String label;

    static {
        NativeUtil.classes2Ini0(509);
    }

    public MainTabNamedRunnable(MainTabActivity mainTabActivity, String str) {
        this.activity = mainTabActivity;
        this.label = str;
    }

    @Override
    public final native void run();
}
