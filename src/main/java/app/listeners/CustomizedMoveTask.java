/*
 * Runnable that carries a CustomizedListFragment and an array of int ids into its native run body,
 * for posting and running later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedMoveTask implements Runnable {
    public final CustomizedListFragment fragment;
    /**
     * Stored by reference, so the caller's later edits to this array are visible when run
     * executes.
     */
    public final int[] selectedIds;

    static {
        NativeUtil.classes2Ini0(788);
    }

    public CustomizedMoveTask(CustomizedListFragment fragment, int[] selectedIds) {
        this.fragment = fragment;
        this.selectedIds = selectedIds;
    }

    @Override
    public final native void run();
}
