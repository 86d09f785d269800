/*
 * Runnable that bundles what one task needs: a string key, a weak reference, a ReciteWebFragment,
 * a boolean flag and a ResultCallback2. All five are fixed at construction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;
import com.altatro.recite.ui.ReciteWebFragment;

import java.lang.ref.WeakReference;

public final class ImportTaskRunnable implements Runnable {
    public final String key;
    /**
     * Because this is a WeakReference, ref.get() returns null once its referent has been garbage
     * collected, so anything read through it must allow for null.
     */
    public final WeakReference ref;
    public final ReciteWebFragment target;
    public final boolean flag;
    public final ResultCallback2 callback;

    static {
        NativeUtil.classes3Ini0(97);
    }

    public ImportTaskRunnable(String key, WeakReference ref, ReciteWebFragment target, boolean flag, ResultCallback2 callback) {
        this.key = key;
        this.ref = ref;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
