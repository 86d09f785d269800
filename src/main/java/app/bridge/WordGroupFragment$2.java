/*
 * Runnable keeping the WordGroupFragment it was created with; its run body is native.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

class WordGroupFragment$2 implements Runnable {
    @Override
    public native void run();

    final WordGroupFragment fragment;

    static {
        NativeUtil.classes3Ini0(258);
    }

    WordGroupFragment$2(final WordGroupFragment fragment) {
        this.fragment = fragment;
    }
}
