package app.listeners;

import androidx.core.app.NativeUtil;

/**
 * Argument-free task bound to one TranslateFragment.
 */
public final class FragmentRunnable implements Runnable {
    public final TranslateFragment owner;

    static {
        NativeUtil.classes2Ini0(923);
    }

    public FragmentRunnable(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
