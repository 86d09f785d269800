/*
 * Runnable that holds a ReciteBookFragment fixed at construction and does its work in the native
 * run method.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

public final class ReciteFragmentRunnable implements Runnable {
    public final ReciteBookFragment fragment;

    static {
        NativeUtil.classes3Ini0(266);
    }

    public ReciteFragmentRunnable(ReciteBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
