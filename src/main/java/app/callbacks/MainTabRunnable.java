/*
 * Binds a MainTabActivity, fixed in a final field at construction, to a Runnable whose run is
 * declared native.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabRunnable implements Runnable {
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(1019);
    }

    public MainTabRunnable(MainTabActivity mainTabActivity) {
        this.activity = mainTabActivity;
    }

    @Override
    public final native void run();
}
