/*
 * Runnable that keeps one TransBaseFragment in a final field; its run method is native, so the
 * task's body executes outside Java code.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

/**
 * Argument-free task bound to one TransBaseFragment.
 */
public final class FragmentRunnable implements Runnable {
    public final TransBaseFragment owner;

    static {
        NativeUtil.classes2Ini0(923);
    }

    public FragmentRunnable(TransBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
