/*
 * A Runnable that keeps a WordCardPlayActivity$16 instance as its owner; run is native, and the
 * static initializer calls NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class WordCardPlayRunnable implements Runnable {
    public final WordCardPlayActivity$16 owner;

    public WordCardPlayRunnable(WordCardPlayActivity$16 owner) {
        this.owner = owner;
    }

    static {
        NativeUtil.classes2Ini0(965);
    }

    @Override // java.lang.Runnable
    public final native void run();
}
