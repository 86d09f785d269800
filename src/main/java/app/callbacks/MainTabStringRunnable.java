/*
 * Captures a MainTabActivity and a string code in final fields for a Runnable whose run is native,
 * so the string is fixed when the runnable is created.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabStringRunnable implements Runnable {
    public final MainTabActivity activity;
    public final String code;

    static {
        NativeUtil.classes2Ini0(508);
    }

    public MainTabStringRunnable(MainTabActivity mainTabActivity, String str) {
        this.activity = mainTabActivity;
        this.code = str;
    }

    @Override
    public final native void run();
}
