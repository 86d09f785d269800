/*
 * A Runnable tied to one WordCardPlayActivity, which its native run method can reach only through
 * the final owner field.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class WordCardDismissRunnable implements Runnable {
    public final WordCardPlayActivity owner;

    public WordCardDismissRunnable(WordCardPlayActivity owner) {
        this.owner = owner;
    }

    static {
        NativeUtil.classes2Ini0(958);
    }

    @Override // java.lang.Runnable
    public final native void run();
}
