/*
 * Runnable that carries a CustomizedListFragment and an array of int ids into its native run body,
 * for posting and running later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedDeleteTask implements Runnable {
    public final CustomizedListFragment fragment;
    /**
     * The array reference is stored as given, so changes the caller makes to it before run are
     * seen.
     */
    public final int[] selectedIds;

    static {
        NativeUtil.classes2Ini0(1225);
    }

    public CustomizedDeleteTask(CustomizedListFragment fragment, int[] selectedIds) {
        this.fragment = fragment;
        this.selectedIds = selectedIds;
    }

    @Override
    public final native void run();
}
