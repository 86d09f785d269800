/*
 * Runnable that captures an Activity and an Intent for a native run body. The pair cannot change
 * after the constructor because both fields are final.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class ActivityIntentRunnable implements Runnable {
    public final Activity activity;
    public final Intent intent;

    static {
        NativeUtil.classes2Ini0(1059);
    }

    public ActivityIntentRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final native void run();
}
