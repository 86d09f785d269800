/*
 * Runnable that captures an ExplainFragment together with an Activity; run takes no arguments and
 * is native, so these two final fields are all the context it gets.
 */
package app.listeners;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictActivityTask implements Runnable {
    public final ExplainFragment owner;
    public final Activity activity;

    static { NativeUtil.classes2Ini0(61);}

    public DictActivityTask(final ExplainFragment owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
