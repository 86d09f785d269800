/*
 * Runnable carrying a CustomizedListFragment and one int position into its native run body; the
 * position is fixed when the task is built, not read when it runs.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedRemoveTask implements Runnable {
    public final CustomizedListFragment fragment;
    public final int position;

    static {
        NativeUtil.classes2Ini0(1226);
    }

    public CustomizedRemoveTask(CustomizedListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final native void run();
}
