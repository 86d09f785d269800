/*
 * Runnable pairing an Intent with an Activity for its native run body; both are stored by
 * reference, so changes to the Intent before run are seen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class IntentLaunchTask implements Runnable {
    public final Intent intent;
    public final Activity activity;

    static {
        NativeUtil.classes2Ini0(1609);
    }

    public IntentLaunchTask(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
