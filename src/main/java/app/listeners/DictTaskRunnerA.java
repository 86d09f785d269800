/*
 * Runnable bound to one SearchTask; its native run receives no arguments, so the stored task is
 * its only Java-side input.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SearchTask;

public final class DictTaskRunnerA implements Runnable {
    public final SearchTask owner;

    static { NativeUtil.classes2Ini0(1485);}

    public DictTaskRunnerA(final SearchTask owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
