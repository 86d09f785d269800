/*
 * Pairs an Intent with a BaseActivity for a native run(); the Intent is kept by reference, so
 * extras added to it after construction are still present when run() executes.
 */
package app.bridge;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class IntentActivityRunnable implements Runnable {
    public final Intent intent;
    public final BaseActivity dictActivity;

    static {
        NativeUtil.classes3Ini0(464);
    }

    public IntentActivityRunnable(Intent intent, BaseActivity dictActivity) {
        this.intent = intent;
        this.dictActivity = dictActivity;
    }

    @Override
    public final native void run();

}
