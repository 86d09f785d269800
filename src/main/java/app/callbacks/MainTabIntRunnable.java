/*
 * Captures a MainTabActivity and an int code in final fields for a Runnable whose run is native,
 * so the code is fixed when the runnable is created.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabIntRunnable implements Runnable {
    public final MainTabActivity activity;
    public final int code;

    static {
        NativeUtil.classes2Ini0(507);
    }

    public MainTabIntRunnable(MainTabActivity mainTabActivity, int i) {
        this.activity = mainTabActivity;
        this.code = i;
    }

    @Override
    public final native void run();
}
