/*
 * Runnable holding an Activity, a Fragment and an Intent captured at construction. Its native run
 * body executes with all three available, and because the fields are final, each instance serves
 * one fixed triple.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

public final class ActivityFragmentIntentRunnable implements Runnable {
    public final Activity activity;
    public final Fragment fragment;
    public final Intent intent;

    static {
        NativeUtil.classes2Ini0(102);
    }

    public ActivityFragmentIntentRunnable(Activity activity, Fragment fragment, Intent intent) {
        this.activity = activity;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final native void run();
}
